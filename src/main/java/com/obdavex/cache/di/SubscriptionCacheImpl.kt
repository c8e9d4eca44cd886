/*
 * Caches each source as a timestamped replay(1) connectable and connects it at once, so the
 * upstream runs and its latest item is kept whether or not anyone observes. Three maps share the
 * same instanceId-then-tag keys and together describe one entry. The filtered, unwrapped view is
 * what callers subscribe to. The connection disposable ends the upstream, and the current client
 * observer's wrapper is held separately. An entry must be cached before subscribeCached is called
 * for its keys. Completion or error reaching the wrapper removes the whole entry unless the entry
 * was re-cached meanwhile.
 */
package com.obdavex.cache.di

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.util.EndConsumerHelper
import io.reactivex.observables.ConnectableObservable
import io.reactivex.schedulers.Timed
import java.util.concurrent.atomic.AtomicReference

/**
 * Cache logic is based on caching the observable itself.
 */
class SubscriptionCacheImpl : SubscriptionCache {

    /**
     * One wrapper per entry at most, because subscribeCached disposes the previous wrapper before
     * storing a new one.
     */
    private val subscriptions: MutableMap<String, MutableMap<String, Disposable>> = HashMap()
    /**
     * Connection disposables returned by connect; disposing one stops the upstream of that entry.
     */
    private val disposables: MutableMap<String, MutableMap<String, Disposable?>> = HashMap()
    /**
     * The filtered view handed to callers; its presence is what hasSubscription tests.
     */
    private val observables: MutableMap<String, MutableMap<String, Observable<*>?>> = HashMap()

    override fun clear() {
        // Iterates a snapshot of the ids so that removal cannot disturb the loop.
        val viewIds: List<String> = ArrayList(observables.keys)
        for (viewId in viewIds) {
            removeInstance(viewId)
        }
    }

    override fun removeInstance(instanceId: String) {
        val tags = observables.get(instanceId)?.keys ?: emptySet()
        // The tag set is copied because remove deletes from this same inner map, and iterating the
        // live key set would throw ConcurrentModificationException.
        for (tag in ArrayList(tags)) {
            remove<Any?>(instanceId, tag)
        }
    }

    /**
     * Detaches only the client observer and leaves the connection and the cached view in place, so
     * the upstream keeps running. Returns the cached view, or null when the keys have none.
     */
    fun <T> disposeSubscription(instanceId: String, tag: String): Observable<T>? {
        val disposable = subscriptions.getFromMap(instanceId, tag)
        if (disposable != null) {
            disposable.dispose()
            subscriptions.removeFromMap(instanceId, tag)
        }

        return observables.getFromMap(instanceId, tag) as Observable<T>?
    }

    override fun hasSubscription(instanceId: String, tag: String): Boolean {
        // True whenever a view is cached, even after disposeInstance has detached every observer.
        return observables.getFromMap(instanceId, tag) != null
    }

    override fun <T> cacheObservable(instanceId: String, tag: String, observable: Observable<T>): Observable<T> {
        val replayObservable = createReplayConnectable<T>(instanceId, tag, observable)
        // Connecting after the view is stored starts the upstream with no observer attached;
        // replay keeps the last item for whoever subscribes later.
        val connectionDisposable: Disposable = replayObservable.connect()

        disposables.putIntoMap(instanceId, tag, connectionDisposable)
        return observables.getFromMap(instanceId, tag) as Observable<T>
    }

    override fun <T> cacheObservableWithObserver(
            instanceId: String,
            tag: String,
            observable: Observable<T>,
            observer: Observer<T>
    ): Observable<T> {
        val replayConnectable = createReplayConnectable<T>(instanceId, tag, observable)
        // The observer subscribes before connect, so a source that emits synchronously during
        // connect is fully seen. For example, with 1, 2 and 3 emitted synchronously, the observer
        // gets all three; subscribing after connect would yield only the replayed 3. The returned
        // value is the shared cached view, not one bound to this observer.
        val observableWithObserver: Observable<T> = subscribeCached(instanceId, tag, observer)
        val connectionDisposable: Disposable = replayConnectable.connect()

        disposables.putIntoMap(instanceId, tag, connectionDisposable)
        return observableWithObserver
    }

    override fun <T> remove(instanceId: String, tag: String): Observable<T>? {
        // Dispose the subscription and the connection. Removing from cache
        disposeSubscription<T>(instanceId, tag)
        // The observer is disposed first, then the connection, and only then is the view dropped;
        // the removed view or null is returned.
        val disposable = disposables.removeFromMap(instanceId, tag)
        if (disposable != null) disposable.dispose()
        return observables.removeFromMap(instanceId, tag) as Observable<T>?
    }

    override fun <T> subscribeCached(instanceId: String, tag: String, observer: Observer<T>): Observable<T> {
        // dispose previous subscription if it exists
        disposeSubscription<T>(instanceId, tag)

        // create and cache a new subscription
        val respObservable = observables.getFromMap(instanceId, tag) as Observable<T>
        // A missing entry makes the cast above throw, so an entry must be cached first. The
        // wrapper lets terminal events clear the entry.
        val subscription = respObservable.subscribeWith(SubscriptionObserver(observer, instanceId, tag))
        // subscribeWith returns the wrapper itself, which is stored as this entry's Disposable.
        subscriptions.putIntoMap(instanceId, tag, subscription)

        return respObservable
    }

    override fun disposeInstance(instanceId: String) {
        // A snapshot is needed because disposeSubscription deletes tags from this inner map.
        val subs: Set<String?> = HashSet<String?>(subscriptions.get(instanceId)?.keys ?: emptySet())

        for (s in subs) {
            disposeSubscription<Any>(instanceId, s!!)
        }
    }

    fun <T> Map<String, Map<String, T>>.getFromMap(instanceId: String, tag: String): T? {
        val cache = get(instanceId)
        return cache?.get(tag)
    }


    /**
     * Only the inner entry is removed; outer id keys remain, possibly with empty inner maps.
     */
    fun <T> MutableMap<String, MutableMap<String, T>>.removeFromMap(instanceId: String, tag: String): T? {
        val cache = get(instanceId)
        return cache?.remove(tag)
    }

    /**
     * Creates the inner map on first use. An existing value is overwritten without being disposed,
     * so callers remove or dispose the old one beforehand.
     */
    fun <T> MutableMap<String, MutableMap<String, T>>.putIntoMap(instanceId: String, tag: String, value: T) {
        var cache = get(instanceId)
        if (cache == null) {
            cache = HashMap()
            put(instanceId, cache)
        }
        cache[tag] = value
    }

    private fun <T> createReplayConnectable(instanceId: String, tag: String,
                                            observable: Observable<T>): ConnectableObservable<Timed<T>> {
        // Remove previous cache if it exists
        remove<Any?>(instanceId, tag)

        // Create intermediate observables
        val replayObservable = observable
                .timestamp()
                .replay(REPLAY_SIZE)

        // Timestamping makes each emission a distinct Timed object, so the identity check drops
        // only the re-delivery of the emission last seen, never an equal value. One filter
        // instance serves all subscribers of this view, so a new observer gets the replayed item
        // only if no earlier observer already passed it.
        val timedDistinctValueObservable = replayObservable.filter(DistinctValueFilter())
        val distinctValueObservable: Observable<T> = timedDistinctValueObservable.map<T>(Timed<T>::value)

        // The stored view is the filtered and unwrapped one, while the raw connectable is returned
        // so that callers can connect it.
        observables.putIntoMap(instanceId, tag, distinctValueObservable)

        return replayObservable
    }

    /**
     * Client observer wrapper to help to track the subscriptions
     */
    internal inner class SubscriptionObserver<T>(
            val observer: Observer<T>,
            private val instanceId: String,
            private val tag: String
    ) : Observer<T>, Disposable {
        // Disposable of this current subscription
        private val currentDisposable = AtomicReference<Disposable>()

        /**
         * Cancels the upstream subscription captured in onSubscribe.
         */
        override fun dispose() {
            DisposableHelper.dispose(currentDisposable)
        }

        override fun isDisposed(): Boolean {
            return currentDisposable.get() === DisposableHelper.DISPOSED
        }

        /**
         * Completion is forwarded, then the entry is cleared through runAndRemoveIfCurrent.
         */
        override fun onComplete() {
            runAndRemoveIfCurrent(CompleteObserverTask(this))
        }

        override fun onError(e: Throwable) {
            runAndRemoveIfCurrent(ErrorObserverTask(this, e))
        }

        override fun onNext(value: T) {
            observer.onNext(value)
        }

        override fun onSubscribe(subscription: Disposable) {
            // setOnce accepts only the first upstream disposable and reports any second one
            // through EndConsumerHelper.
            EndConsumerHelper.setOnce(this.currentDisposable, subscription, SubscriptionObserver::class.java)
            observer.onSubscribe(subscription)
        }

        private fun runAndRemoveIfCurrent(runnable: Runnable) {
            // The connection is captured before the callback runs. If the callback re-caches the
            // same tag, a new disposable replaces it and the identity check keeps the new entry.
            // The finally block still removes the entry when the callback throws.
            val subscription = disposables.getFromMap(instanceId, tag)
            try {
                runnable.run()
            } finally {
                // If the connection is still the same, remove the whole entry from the cache
                if (disposables.getFromMap(instanceId, tag) === subscription) {
                    remove<Any?>(instanceId, tag)
                }
            }
        }
    }

    companion object {
        /**
         * Only the most recent item is replayed to a late subscriber.
         */
        private const val REPLAY_SIZE = 1
    }
}
