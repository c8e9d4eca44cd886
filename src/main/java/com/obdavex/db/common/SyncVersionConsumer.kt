/*
 * When it receives a Disposable, copies the cache's current cacheVersion into the given counter.
 * That recorded value becomes the starting point for later version comparisons.
 */
package com.obdavex.db.common

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.atomic.AtomicLong

private class SyncVersionConsumer<T: Any>(private val cache: CachedDao<*, *, *>, private val version: AtomicLong) : Consumer<Disposable> {
    override fun accept(t: Disposable?) {
        version.set(cache.cacheVersion.get())
    }
}
