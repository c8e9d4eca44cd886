/*
 * Completion action that logs, under the loader's log tag, that the named load task finished.
 */
package com.obdavex.services.common.sync

import app.util.getLogTag
import com.obdavex.utils.AppLogger
import io.reactivex.functions.Action

internal class LoadCompletionLogger(private val loader: SyncLoader<*>) : Action {
    override fun run() {
        AppLogger.debug(getLogTag(loader), "load task completed: ${loader.loaderName}")
    }
}
