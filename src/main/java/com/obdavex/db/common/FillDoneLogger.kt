/*
 * Success consumer for a cache fill: when debug logging is enabled, it logs the entity class name
 * at debug level.
 */
package com.obdavex.db.common

import app.util.getLogTag
import com.obdavex.utils.AppLogger
import io.reactivex.functions.Consumer

internal class FillDoneLogger(private val cache: CachedDao<*, *, *>) : Consumer<List<Any>?> {
    /**
     * The received list may be null and is never read.
     */
    override fun accept(t: List<Any>?) {
        if (CachedDao.isDebugLogEnabled) {
            AppLogger.debug(cache.getLogTag(), "cache fill done for ${cache.entityClass.java.simpleName}")
        }
    }
}
