package com.obdavex.analytics.appsflyer

import com.obdavex.analytics.AnnotationEventHandler

class AppsFlyerEventListener internal constructor(private val analytics: AppsFlyerAnalytics) : AnnotationEventHandler.EventDispatcher {
    override fun dispatch(eventName: String, params: List<Pair<String?, Any?>>) {
        val args = analytics.converter.convert(params)
        // Runs on every dispatch, before tracking; with no User in params, the id is null and the
        // user map is empty.
        analytics.updateUser(args.userId, args.user)
        analytics.trackEvent(eventName, args.params)
    }
}
