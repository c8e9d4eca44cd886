/*
 * Supplies DaoCache instances: a DaoCleaner used directly, or a composite wrapping one cache.
 */
package com.obdavex.component

import com.obdavex.db.common.DaoCache
import com.obdavex.storage.room.DaoCleaner

class StorageProvider {

    fun provideStorage(storage: DaoCleaner): DaoCache = storage

    fun composeStorage(roomStorage: DaoCache): DaoCache {
        return CompositeStorage(listOf(roomStorage))
    }

}
