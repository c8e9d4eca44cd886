/*
 * Bridges annotation events to the tracker: it maps parameters, applies any extracted User as user
 * properties, then logs the event.
 */
package com.obdavex.analytics.branch

import com.obdavex.analytics.AnnotationEventHandler

internal class BranchEventListener(private val tracker: BranchTracker) :
    AnnotationEventHandler.EventDispatcher {

    override fun dispatch(eventName: String, params: List<Pair<String?, Any?>>) {
        val (params, user) = tracker.converter.toEventArgs(params)

        if (user != null) {
            tracker.setUserProperties(user)
        }
        tracker.logEvent(eventName, params)
    }
}
