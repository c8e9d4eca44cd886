/*
 * Gives one view instance a tag-only view of a shared SubscriptionCache by fixing its
 * viewInstanceId at construction and passing it as the first argument on every call. It holds no
 * state of its own, so several InstanceSubscriptions with the same id see the same cached entries.
 */
package com.obdavex.cache.di

import io.reactivex.Observable
import io.reactivex.Observer

class InstanceSubscriptions(
        private val subscriptionCache: SubscriptionCache,
        private val viewInstanceId: String
) : ViewSubscriptions {

    override fun <T> cacheObservableWithObserver(tag: String, observable: Observable<T>,
                                                 observer: Observer<T>): Observable<T> {
        return subscriptionCache.cacheObservableWithObserver(viewInstanceId, tag, observable, observer)
    }

    override operator fun contains(tag: String): Boolean {
        return subscriptionCache.hasSubscription(viewInstanceId, tag)
    }

    override fun <T> remove(tag: String): Observable<T>? {
        return subscriptionCache.remove(viewInstanceId, tag)
    }

    override fun <T> cacheObservable(tag: String, observable: Observable<T>): Observable<T> {
        return subscriptionCache.cacheObservable(viewInstanceId, tag, observable)
    }

    override fun <T> subscribeCached(tag: String, observer: Observer<T>): Observable<T> {
        return subscriptionCache.subscribeCached(viewInstanceId, tag, observer)
    }

    /**
     * This maps to disposeInstance, not removeInstance. With SubscriptionCacheImpl, that detaches
     * the observers but keeps each cached observable and its connection, so a later
     * subscribeCached can reattach.
     */
    override fun clearAll() {
        subscriptionCache.disposeInstance(viewInstanceId)
    }

}
