package com.obdavex.analytics.appboy

import com.appboy.c.b_2
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.Callable

internal class SubjectSubscriptionCallable(
    private val useCase: FeedRepository
) : Callable<FeedResource> {

    override fun call(): FeedResource {
        // A BehaviorSubject keeps the latest b_2, so a value sent during the calls below still
        // reaches later subscribers.
        val subject = BehaviorSubject.create<b_2>()
        val subscriber = FunctionTrigger(subject::onNext)

        // Both subscriptions are registered before feed.a() is called.
        useCase.feed.a(subscriber, b_2::class.java)
        useCase.feed.a(subscriber)
        useCase.feed.a()

        return FeedResource(subject, subscriber)
    }
}
