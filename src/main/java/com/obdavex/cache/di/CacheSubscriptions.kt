/*
 * Wires fragment lifecycle events from the event bus to a view lifecycle listener, matching the
 * activity wiring.
 */
package com.obdavex.cache.di

import com.obdavex.di.cache.EventBus
import com.obdavex.di.cache.EventJoin
import com.obdavex.di.activityresult.FragmentEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class CacheSubscriptions(rxBus: EventBus, cacheCleaner: ViewLifecycleListener) {
    /**
     * Both subscriptions start in the constructor and are held in one CompositeDisposable; stop
     * and destroy events go through FragmentCacheConsumer, while pre-create, start and resume
     * events all reach onViewResumed.
     */
    private val subscriptions: Disposable = CompositeDisposable(
            rxBus.observe(EventJoin.of(FragmentEvent.FragmentStoppedEvent::class.java, FragmentEvent.FragmentDestroyedEvent::class.java))
                    .filter(FragmentEventFilter)
                    .subscribe(FragmentCacheConsumer(cacheCleaner)),

            rxBus.observe(
                    EventJoin.of(
                            FragmentEvent.FragmentPreCreatedEvent::class.java,
                            FragmentEvent.FragmentStartedEvent::class.java,
                            FragmentEvent.FragmentResumedEvent::class.java
                    )
            )
                    .filter(FragmentLifecycleFilter)
                    .subscribe(FragmentCleanupConsumer(cacheCleaner))
    )
}
