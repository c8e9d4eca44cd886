/*
 * Fans each DaoCache operation out to every wrapped cache, in list order.
 */
package com.obdavex.component

import com.obdavex.db.common.Dao
import com.obdavex.db.common.DaoCache
import com.obdavex.db.common.StorageException

class CompositeStorage(
    private val storages: List<DaoCache>
) : DaoCache {

    @Throws(StorageException::class)
    override fun clear() {
        // A StorageException from one cache propagates at once, and the caches after it in the
        // list are not reached.
        storages.forEach { it.clear() }
    }

    @Throws(StorageException::class)
    override fun evictMatching(predicate: (Class<out Dao>) -> Boolean) {
        storages.forEach { it.evictMatching(predicate) }
    }

}
