/*
 * Passes an observer's error on to the presenter only when the hasData check finds no data, so
 * failures over content already shown stay silent.
 */
package com.obdavex.core.presentation.presenter

class HasDataErrorHandler<T>(
        private val presenter: BasePresenterImpl<*>,
        private val hasData: (TagObserverImpl<T>) -> Boolean
) : ErrorHandler<T> {

    private fun isMissingData(observer: TagObserverImpl<T>) = !hasData(observer)

    override fun handleError(exception: Throwable, observer: TagObserverImpl<T>) {
        if (isMissingData(observer)) presenter.handleError(exception)
    }
}
