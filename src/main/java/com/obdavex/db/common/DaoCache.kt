/*
 * Contract for caches that can evict entries by DAO class or clear everything. notSharedFilter
 * picks DAO classes outside the SharedDao hierarchy.
 */
package com.obdavex.db.common

import com.obdavex.di.cache.Event

interface DaoCache {
    @Throws(StorageException::class)
    fun evictMatching(predicate: (Class<out Dao>) -> Boolean)
    @Throws(StorageException::class)
    fun clear()
    class ChangeEvent : Event

    companion object {
        val notSharedFilter: (Class<out Dao>) -> Boolean = NotSharedDaoFilter
    }
}
