/*
 * Uncaught-exception handler that passes the throwable to ErrorLogger.logException and ignores the
 * thread.
 */
package com.obdavex.app.startup

import com.obdavex.utils.ErrorLogger

object UncaughtExceptionLogger : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        ErrorLogger.logException(e)
    }
}
