package com.obdavex.analytics.appboy

import com.appboy.events.FeedUpdatedEvent as b_2
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.Callable

internal class SubjectSubscriptionCallable(
    private val useCase: FeedRepository
) : Callable<Resource> {

    override fun call(): Resource {
        // A BehaviorSubject keeps the latest b_2, so a value sent during the calls below still
        // reaches later subscribers.
        val subject = BehaviorSubject.create<b_2>()
        val subscriber = FunctionTrigger<b_2>(subject::onNext)

        // Both subscriptions are registered before the feed refresh is requested.
        useCase.appBoy.removeSingleSubscription(subscriber, b_2::class.java)
        useCase.appBoy.subscribeToFeedUpdates(subscriber)
        useCase.appBoy.requestFeedRefresh()

        return Resource(subject, subscriber)
    }
}
