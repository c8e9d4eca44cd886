/*
 * Per-view form of SubscriptionCache: the same operations keyed by tag alone, with the instance id
 * supplied by the implementation, as InstanceSubscriptions does.
 */
package com.obdavex.cache.di

import io.reactivex.Observable
import io.reactivex.Observer

interface ViewSubscriptions {
    fun <T> subscribeCached(tag: String, observer: Observer<T>): Observable<T>

    fun <T> cacheObservable(tag: String, observable: Observable<T>): Observable<T>

    fun <T> cacheObservableWithObserver(
        tag: String,
        observable: Observable<T>,
        observer: Observer<T>
    ): Observable<T>

    fun contains(tag: String): Boolean

    /**
     * Removes subscription from cache and disposes it if it exists
     */
    fun <T> remove(tag: String): Observable<T>?

    fun clearAll()
}
