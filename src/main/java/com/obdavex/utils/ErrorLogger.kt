/*
 * Forwards exceptions and messages to Crashlytics and the local log, and does nothing while tests
 * run. The rethrow flag decides whether failures are escalated as RuntimeException or swallowed.
 * errorConsumer hands out a consumer that ignores errors.
 */
package com.obdavex.utils

import app.util.getLogTag
import com.crashlytics.android.Crashlytics
import io.reactivex.functions.Consumer

object ErrorLogger {

    private var rethrow = false

    fun setRethrow(rethrow: Boolean) {
        this.rethrow = rethrow
    }

    fun logException(e: Throwable) {
        if (TestEnvironment.isRunningTest) {
            return
        }
        AppLogger.warnWithException(getLogTag(this), "log exception", e)
        try {
            Crashlytics.logException(e)
        } catch (ex: Exception) {
            if (rethrow) {
                throw RuntimeException(ex)
            }
        }

    }

    /**
     * With rethrow on, this throws even during tests, because the test check only makes
     * logException return early.
     */
    fun reportException(e: Throwable) {
        logException(e)
        if (rethrow) {
            throw RuntimeException(e)
        }
    }

    fun logMessage(message: String) {
        if (TestEnvironment.isRunningTest) {
            return
        }
        try {
            Crashlytics.log(message)
        } catch (ex: Exception) {
            if (rethrow) {
                throw RuntimeException(ex)
            }
        }

        // This runs after the Crashlytics call. If Crashlytics fails while rethrow is on, the
        // debug line is never written.
        AppLogger.debug(getLogTag(this), message)
    }

    val errorConsumer: Consumer<Throwable>
        get() = NoOpErrorConsumer

}
