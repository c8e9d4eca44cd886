package com.obdavex.analytics.appboy

import com.appboy.events.FeedUpdatedEvent
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.Callable

internal class SubjectSubscriptionCallable(
    private val useCase: FeedRepository
) : Callable<Resource> {

    override fun call(): Resource {
        // A BehaviorSubject keeps the latest FeedUpdatedEvent, so a value sent during the calls
        // below still reaches later subscribers.
        val subject = BehaviorSubject.create<FeedUpdatedEvent>()
        val subscriber = FunctionTrigger<FeedUpdatedEvent>(subject::onNext)

        // Both subscriptions are registered before the feed refresh is requested.
        useCase.appBoy.removeSingleSubscription(subscriber, FeedUpdatedEvent::class.java)
        useCase.appBoy.subscribeToFeedUpdates(subscriber)
        useCase.appBoy.requestFeedRefresh()

        return Resource(subject, subscriber)
    }
}
