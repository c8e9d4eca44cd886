/*
 * Implements IAppboy by passing feed refresh, feed subscription and single-subscription removal
 * straight to the wrapped instance. It adds no behaviour of its own, so callers can depend on the
 * interface alone.
 */
package com.obdavex.analytics.appboy

import com.appboy.IAppboy
import com.appboy.events.FeedUpdatedEvent
import com.appboy.events.IEventSubscriber

class AppboyWrapper(private val appBoy: IAppboy) : IAppboy {
    override fun requestFeedRefresh() {
        appBoy.requestFeedRefresh()
    }

    override fun subscribeToFeedUpdates(subscriber: IEventSubscriber<FeedUpdatedEvent>) {
        appBoy.subscribeToFeedUpdates(subscriber)
    }

    override fun <T> removeSingleSubscription(subscriber: IEventSubscriber<T>, eventClass: Class<T>) {
        appBoy.removeSingleSubscription(subscriber, eventClass)
    }
}
