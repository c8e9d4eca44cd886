/*
 * Error consumer for a cache fill: when debug logging is enabled, it logs only the entity class
 * name.
 */
package com.obdavex.db.common

import app.util.getLogTag
import com.obdavex.utils.AppLogger
import io.reactivex.functions.Consumer

internal class FillErrorLogger<in T>(private val cache: CachedDao<*, *, *>) : Consumer<Throwable> {
    /**
     * The throwable itself is neither logged nor rethrown.
     */
    override fun accept(t: Throwable) {
        if (CachedDao.isDebugLogEnabled) {
            AppLogger.debug(cache.getLogTag(), "cache fill error for ${cache.entityClass.java.simpleName}")
        }
    }
}
