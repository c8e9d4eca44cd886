package com.obdavex.cache.di

/**
 * Forwards the "onComplete" event to the wrapped observer.
 *
 */
internal class CompleteObserverTask internal constructor(
    private val wrapper: SubscriptionCacheImpl.SubscriptionObserver<*>
) : Runnable {
    /**
     * Run through runAndRemoveIfCurrent, which may then drop the cache entry.
     */
    override fun run() {
        wrapper.observer.onComplete()
    }
}
