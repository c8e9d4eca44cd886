package com.obdavex.domain.errors

import io.reactivex.functions.Consumer

/**
 * Consumer usable as an Rx error handler; every throwable is forwarded to the app's error logger.
 */
class ErrorLogger<T> private constructor() : Consumer<Throwable> {

    companion object {
        val instance : ErrorLogger<Any> = ErrorLogger()
    }

    override fun accept(t: Throwable) {
        com.obdavex.utils.ErrorLogger.reportException(t)
    }
}
