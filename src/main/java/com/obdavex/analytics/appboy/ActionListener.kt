package com.obdavex.analytics.appboy

import io.reactivex.functions.Consumer

/**
 * Passed to Observable.using as the disposer: on disposal it removes the resource's
 * subscriber from feed updates.
 */
internal class ActionListener(private val repository: FeedRepository) :
        Consumer<Resource> {
    override fun accept(resource: Resource) {
        this.repository.appBoy.removeSingleSubscription(resource.subscriber, com.appboy.events.FeedUpdatedEvent::class.java)
    }
}
