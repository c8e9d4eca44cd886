/*
 * Logs each DAO change event with the cached entity's class name, but only while CachedDao reports
 * shared-cache mode.
 */
package com.obdavex.db.common

import app.util.getLogTag
import com.obdavex.utils.AppLogger
import io.reactivex.functions.Consumer

@Suppress("UNCHECKED_CAST")
private class CacheChangeLogger<T : Any>(private val cache: CachedDao<T, *, *>) : Consumer<DaoChangedEvent> {
    override fun accept(event: DaoChangedEvent) {
        if (CachedDao.isSharedCache()) {
            AppLogger.debug(getLogTag(cache), "cache change event for ${cache.entityClass.java.simpleName}: $event")
        }
    }
}
