/*
 * Rx completion action that writes a debug line under the sync factory's tag when notification
 * loading finishes.
 */
package com.obdavex.notifications

import com.obdavex.utils.AppLogger
import io.reactivex.functions.Action

internal object LoadCompletedLogger : Action {

    override fun run() {
        AppLogger.debug(NotificationSyncFactoryImpl.tag, "notifications loading completed")
    }
}
