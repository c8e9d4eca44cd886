/*
 * Error handler that forwards each error straight to the presenter, ignoring the observer.
 */
package com.obdavex.core.presentation.presenter

internal class PresenterErrorHandler<T>(
        private val presenter: BasePresenterImpl<*>) : ErrorHandler<T> {

    override fun handleError(e: Throwable, observer: TagObserverImpl<T>) =
            presenter.handleError(e)
}
