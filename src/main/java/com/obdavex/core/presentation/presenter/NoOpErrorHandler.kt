/*
 * Error handler that ignores every error and the observer it receives.
 */
package com.obdavex.core.presentation.presenter

internal class NoOpErrorHandler<T> : ErrorHandler<T> {
    override fun handleError(e: Throwable, observer: TagObserverImpl<T>) = Unit
}
