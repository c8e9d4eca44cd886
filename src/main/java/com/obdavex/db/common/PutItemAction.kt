/*
 * Single-item put: refills the cache with a one-element list, then records the item under its id
 * with a hash and in cacheMap.
 */
package com.obdavex.db.common

@Suppress("UNCHECKED_CAST")
private class PutItemAction<T : Any, I, out E : Any>(private val owner: CachedDao<T, *, *>, private val item: Any?) : () -> Unit {
    override fun invoke() {
        CachedDao.refillCache(owner, listOf(item))
        val id = owner.getId(item as T) as I
        CachedDao.putWithHash(owner, id, item)
        owner.cacheMap.put(id, item)
    }
}
