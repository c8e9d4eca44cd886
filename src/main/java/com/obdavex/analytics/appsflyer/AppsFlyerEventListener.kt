package com.obdavex.analytics.appsflyer

import com.obdavex.analytics.AnnotationEventHandler

class AppsFlyerEventListener internal constructor(private val analytics: AppsFlyerAnalytics) : AnnotationEventHandler.EventDispatcher {
    override fun dispatch(eventName: String, params: List<Pair<String?, Any?>>) {
        val args = analytics.converter.convert(params)
        // Only an event that carries a User changes the identity; the others leave the signed-in one.
        if (args.user.isNotEmpty()) analytics.updateUser(args.userId, args.user)
        analytics.trackEvent(eventName, args.params)
    }
}
