/*
 * Action for a disposed cache fill: when debug logging is enabled, it writes a debug line naming
 * the entity class.
 */
package com.obdavex.db.common

import app.util.getLogTag
import com.obdavex.utils.AppLogger
import io.reactivex.functions.Action

internal class FillDisposedLogger(private val cache: CachedDao<*, *, *>) : Action {
    override fun run() {
        if (CachedDao.isDebugLogEnabled) {
            AppLogger.debug(cache.getLogTag(), "cache fill disposed for ${cache.entityClass.java.simpleName}")
        }
    }
}
