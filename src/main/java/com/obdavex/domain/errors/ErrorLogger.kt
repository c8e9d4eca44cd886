package com.obdavex.domain.errors

import com.obdavex.utils.ErrorReporter
import io.reactivex.functions.Consumer

/**
 * Consumer usable as an Rx error handler; every throwable is forwarded to ErrorReporter.
 */
class ErrorLogger<T> private constructor() : Consumer<Throwable> {

    companion object {
        val instance : ErrorLogger<Any> = ErrorLogger()
    }

    override fun accept(t: Throwable) {
        ErrorReporter.reportException(t)
    }
}
