package com.obdavex.session

import com.obdavex.component.ActiveStorageHolder
import com.obdavex.db.common.DaoCache
import dagger.Lazy

/**
 * Supplies the [DaoCache] of the current application component.
 */
internal object DbProvider : Lazy<DaoCache> {

    /**
     * Resolved on every call; null while no storage component is set.
     */
    override fun get(): DaoCache? {
        return ActiveStorageHolder.storage?.daoCache()
    }

}
