package com.obdavex.cache.di

/**
 * Forwards the "onError" event to the wrapped observer.
 *
 */
internal class ErrorObserverTask internal constructor(
    private val wrapper: SubscriptionCacheImpl.SubscriptionObserver<*>, private val error: Throwable
) : Runnable {
    /**
     * Run through runAndRemoveIfCurrent, which may then drop the cache entry.
     */
    override fun run() {
        wrapper.observer.onError(error)
    }
}
