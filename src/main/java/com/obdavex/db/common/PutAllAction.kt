/*
 * Refills the owner's cache with the whole collection, then stores each item under its id through
 * putWithHash and directly in cacheMap.
 */
package com.obdavex.db.common

@Suppress("UNCHECKED_CAST")
private class PutAllAction<T : Any, I, out E : Any>(private val owner: CachedDao<T, *, *>, private val items: Collection<Any?>) : () -> Unit {
    override fun invoke() {
        CachedDao.refillCache(owner, items)
        items.forEach {
            val id = owner.getId(it as T) as I
            CachedDao.putWithHash(owner, id, it)
            owner.cacheMap.put(id, it)
        }
    }
}
