/*
 * A consumer that reports each Throwable it receives to ErrorLogger; TotalBalanceSyncer uses it as
 * its error handler.
 */
package com.obdavex.domain.balance

import com.obdavex.utils.ErrorLogger
import io.reactivex.functions.Consumer

internal object ErrorLoggingConsumer : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        ErrorLogger.reportException(it)
    }
}
