/*
 * An EventDispatcher that discards every event. DispatchingAnalytics uses it.
 */
package com.obdavex.analytics

class NoOpEventDispatcher : AnnotationEventHandler.EventDispatcher {
    override fun dispatch(eventName: String, params: List<Pair<String?, Any?>>) {
    }
}
