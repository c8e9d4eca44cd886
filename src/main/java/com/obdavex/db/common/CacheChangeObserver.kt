/*
 * On a change signal, empties the cache's entries and hashes inside a timed block, marks the cache
 * invalid and disposes its bus subscription. It logs when in shared-cache mode, then forwards the
 * signal to changesSubject.
 */
package com.obdavex.db.common

import app.util.getLogTag
import com.obdavex.utils.AppLogger
import io.reactivex.functions.Consumer

@Suppress("UNCHECKED_CAST")
private class CacheChangeObserver<T : Any>(private val cache: CachedDao<T, *, *>) : Consumer<Unit> {

    override fun accept(t: Unit) {
        //invalidate on change
        CachedDao.callTimed(cache) {
            cache.cacheMap.clear()
            cache.hashes.clear()
            cache.cacheValid = false
            cache.rxBusSubscription?.dispose()
            if (CachedDao.isSharedCache()) {
                AppLogger.debug(getLogTag(cache), "cache cleared on change for ${cache.entityClass.java.simpleName}")

            }
        }
        cache.changesSubject.onNext(t)
    }
}
