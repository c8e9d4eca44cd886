/*
 * Subscribes a view lifecycle listener to activity events on the event bus as soon as it is
 * constructed.
 */
package com.obdavex.cache.di

import com.obdavex.di.cache.EventBus
import com.obdavex.di.cache.EventJoin
import com.obdavex.di.activityresult.ActivityEvent

class CacheCleanupSubscriber(rxBus: EventBus, cacheCleaner: ViewLifecycleListener) {
    init {
        // Stop and destroy events go to ActivityCacheConsumer, which picks onViewDestroyed or
        // onViewStopped.
        rxBus.observe(EventJoin.of(ActivityEvent.ActivityStoppedEvent::class.java, ActivityEvent.ActivityDestroyedEvent::class.java))
                .filter(ActivityEventFilter)
                .subscribe(ActivityCacheConsumer(cacheCleaner))

        // Create, resume and start events all reach onViewResumed through ActivityCleanupConsumer.
        rxBus.observe(
                EventJoin.of(
                        ActivityEvent.ActivityCreatedEvent::class.java,
                        ActivityEvent.ActivityResumedEvent::class.java,
                        ActivityEvent.ActivityStartedEvent::class.java
                )
        )
                .filter(ActivityLifecycleFilter)
                .subscribe(ActivityCleanupConsumer(cacheCleaner))
    }
}
