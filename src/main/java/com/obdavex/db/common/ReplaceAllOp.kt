/*
 * Replaces the cache contents with exactly the given items and then marks the cache valid.
 */
package com.obdavex.db.common

internal class ReplaceAllOp<TYPE, ID>(
        private val cache: CachedDao<TYPE, ID, *>,
        private val items: Collection<TYPE>
) : () -> Unit {
    override fun invoke() {
        cache.refillCache(items)
        // The map and hashes are cleared, and any pending fill is disposed, so no old entries
        // remain beside the new set.
        cache.cacheMap.clear()
        cache.hashes.clear()
        cache.fillDisposable?.dispose()
        for (it in items) {
            val key = cache.getId(it)
            cache.cacheMap.apply { cache.putWithHash(key, it) }[key] = it
        }
        cache.isCacheValid = true
    }
}
