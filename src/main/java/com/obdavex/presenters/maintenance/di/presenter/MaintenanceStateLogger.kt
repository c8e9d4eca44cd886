/*
 * Stream side effect that debug-logs each maintenance-state value; under doOnNext, values pass
 * through unchanged.
 */
package com.obdavex.presenters.maintenance.di.presenter

import com.obdavex.utils.AppLogger
import io.reactivex.functions.Consumer

object MaintenanceStateLogger : Consumer<Boolean> {
    override fun accept(it: Boolean?) {
        AppLogger.debug("GifHeaderParser", "maintenance mode event = $it")
    }
}
