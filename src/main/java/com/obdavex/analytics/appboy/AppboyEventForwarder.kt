/*
 * Passes each matched event to Braze. It converts the arguments, switches the Braze user if they
 * carry a user id, and then logs the event under that user.
 */
package com.obdavex.analytics.appboy

import com.obdavex.analytics.AnnotationEventHandler

class AppboyEventForwarder(
    private val analytics: AppboyAnalytics
) : AnnotationEventHandler.EventDispatcher {

    @JvmSuppressWildcards
    override fun dispatch(eventName: String, params: List<Pair<String?, Any?>>) {
        val appboyEventArgs = analytics.converter.convert(params)
        analytics.updateUserId(appboyEventArgs.userId)
        analytics.sendEvent(eventName, appboyEventArgs.params)
    }
}
