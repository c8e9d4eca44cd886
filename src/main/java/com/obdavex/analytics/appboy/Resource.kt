/*
 * Pairs the subject a feed stream emits with the subscriber removed on disposal.
 */
package com.obdavex.analytics.appboy

data class Resource(
        val subject: io.reactivex.subjects.BehaviorSubject<com.appboy.events.FeedUpdatedEvent>,
        val subscriber: com.appboy.events.IEventSubscriber<com.appboy.events.FeedUpdatedEvent>)
