/*
 * Error callback that hands every stream error it receives to ErrorLogger.reportException.
 */
package com.obdavex.services.ticker

import com.obdavex.utils.ErrorLogger
import io.reactivex.functions.Consumer

internal object ErrorLogConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        ErrorLogger.reportException(e)
    }
}
