/*
 * Declares a cache of observables keyed by an instance id and a tag. It can cache a source, attach
 * an observer to a cached entry, check for an entry, remove one, and drop the entries of one
 * instance or of all instances.
 */
package com.obdavex.cache.di

import io.reactivex.Observable
import io.reactivex.Observer

interface SubscriptionCache {
    fun hasSubscription(instanceId: String, tag: String): Boolean

    fun <T> cacheObservable(instanceId: String, tag: String, observable: Observable<T>): Observable<T>

    fun <T> cacheObservableWithObserver(
        instanceId: String,
        tag: String,
        observable: Observable<T>,
        observer: Observer<T>
    ): Observable<T>

    fun <T> subscribeCached(instanceId: String, tag: String, observer: Observer<T>): Observable<T>

    /**
     * Removes subscription from cache and disposes it if it exists
     */
    fun <T> remove(instanceId: String, tag: String): Observable<T>?

    fun disposeInstance(instanceId: String)

    fun removeInstance(instanceId: String)

    fun clear()
}
