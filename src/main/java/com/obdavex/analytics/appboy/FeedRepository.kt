/*
 * Each subscriber gets its own Resource, and its subject's events are emitted. On disposal,
 * ActionListener unsubscribes the resource's subscriber. observe reports whether unread cards
 * exist.
 */
package com.obdavex.analytics.appboy

import io.reactivex.Observable

class FeedRepository(val appBoy: AppboyWrapper) : PushStateProvider {
    fun feedUpdatedEventStream(): Observable<com.appboy.events.FeedUpdatedEvent> {
        return Observable.using(SubjectSubscriptionCallable(this),
                FunctionMapper(Resource::subject),
                ActionListener(this))
    }

    override fun observe(): Observable<Boolean> = feedUpdatedEventStream().map(UnreadCardFilter)
}
