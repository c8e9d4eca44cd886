package com.obdavex.session

import com.obdavex.component.ComponentHolder
import com.obdavex.db.common.DaoCache
import dagger.Lazy

/**
 * Supplies the [DaoCache] of the current application component.
 */
internal object DbProvider : Lazy<DaoCache> {

    /**
     * Resolved on every call; throws if no application component is set.
     */
    override fun get(): DaoCache {
        val storage = ComponentHolder.getComponent()!!.storage
        return storage
    }

}
