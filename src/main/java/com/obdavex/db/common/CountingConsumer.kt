/*
 * Each value received adds one cache miss, and then the cache logs its stats.
 */
package com.obdavex.db.common

import io.reactivex.functions.Consumer

internal class CountingConsumer<T>(private val cache: CachedDao<*, *, *>) : Consumer<T> {
    override fun accept(t: T) {
        ++cache._misses
        cache.logStats()
    }
}
