/*
 * Bridges the annotation event handler to AmplitudeAnalytics. Each dispatched event's arguments
 * are converted; a contained User updates the user id, and UTM goes to logUtm before the event is
 * logged with the remaining params.
 */
package com.obdavex.analytics.amplitude

import com.obdavex.analytics.AnnotationEventHandler

internal class AmplitudeEventListener(private val tracker: AmplitudeAnalytics) : AnnotationEventHandler.EventDispatcher {

    override fun dispatch(eventName: String, params: List<Pair<String?, *>>) {
        val eventArgs = tracker.converter.convert(params)

        if (eventArgs.user != null) {
            // A User with a null or empty id gives a null userId here, which clears the client's
            // user id.
            tracker.updateUserId(eventArgs.userId, eventArgs.user)
        }

        if (eventArgs.utm != null) {
            tracker.logUtm(eventArgs.utm)
        }

        tracker.logEvent(eventName, eventArgs.params)
    }
}
