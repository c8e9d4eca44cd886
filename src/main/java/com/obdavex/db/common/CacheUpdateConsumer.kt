package com.obdavex.db.common

import io.reactivex.functions.Consumer
import java.util.concurrent.atomic.AtomicLong

/**
 * Runs [predicate] on each emitted value through the cache and signals a change when it reports an update.
 */
internal class CacheUpdateConsumer<in T>(
        private val cache: CachedDao<*, *, *>,
        private val counter: AtomicLong,
        private val predicate: T.() -> Boolean
) : Consumer<T> {

    override fun accept(t: T) {
        val updated = cache.callTimed({
            if (predicate(t)) {
                cache.cacheVersion.incrementAndGet()
                true
            } else {
                false
            }
        }) as Boolean
        // The version bump runs inside callTimed, but the change signal is sent only after
        // callTimed returns and only when the predicate reported an update.
        if (updated) {
            cache.changesSubject.onNext(Unit)
        }
    }
}
