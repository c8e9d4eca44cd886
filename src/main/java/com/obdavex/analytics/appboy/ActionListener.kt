package com.obdavex.analytics.appboy

import io.reactivex.functions.Consumer

/**
 * Passed to Observable.using as the disposer: on disposal it calls subscribeTo with the resource's
 * subscriber for b_2 events.
 */
internal class ActionListener(private val repository: FeedRepository) :
        Consumer<Resource> {
    override fun accept(resource: Resource) {
        this.repository.appBoy.subscribeTo(resource.subscriber, com.appboy.c.b_2::class.java)
    }
}
