/*
 * For each trigger, asks CachedDao for the loader's result through the cache. A null answer
 * switches to the fallback stream; otherwise the value becomes a one-item stream wrapped by
 * withStats.
 */
package com.obdavex.db.common

import io.reactivex.Observable
import io.reactivex.functions.Function

private class CachedOrLoadFunction<T: Any>(
        private val cache: CachedDao<*, *, *>,
        private val loader: () -> Any?,
        private val fallback: Observable<T>) : Function<Unit, Observable<T>> {
    override fun apply(t: Unit): Observable<T> {
        val fromCache = CachedDao.callWithCache(cache, loader) as? T
        return if (fromCache == null) fallback else CachedDao.withStats(cache, Observable.just(fromCache))
    }
}
