package com.obdavex.analytics.appcenter

import com.obdavex.analytics.AnnotationEventHandler

class AppCenterEventForwarder(
    private val analytics: AppCenterAnalytics
) : AnnotationEventHandler.EventDispatcher {

    @JvmSuppressWildcards
    override fun dispatch(eventName: String, params: List<Pair<String?, Any?>>) {
        // The converter drops User and CampaignParams entries, so only the remaining pairs reach AppCenter.
        val appcenterEvent = analytics.converter.convert(params)
        analytics.sendEvent(eventName, appcenterEvent.params)
    }
}
