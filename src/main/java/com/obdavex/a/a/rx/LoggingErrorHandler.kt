/*
 * Handles errors sent to RxJava's global handler, skipping a throwable that is the same object as
 * the previous one, so a repeated error is logged once.
 */
package com.obdavex.a.a.rx

import app.util.logTag
import com.obdavex.utils.AppLogger
import io.reactivex.functions.Consumer

internal class LoggingErrorHandler : Consumer<Throwable> {
    private var lastError: Throwable? = null

    override fun accept(throwable: Throwable) {
        if (lastError !== throwable) {
            AppLogger.warnWithException(logTag, "rx error", throwable)
        }
        lastError = throwable
    }
}
