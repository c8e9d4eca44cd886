/*
 * Declares how an observer's error is handled, with a factory that picks the implementation from
 * the presenter's PresenterDataMode.
 */
package com.obdavex.core.presentation.presenter

interface ErrorHandler<T> {
    companion object ErrorHandlerFactory {
        fun <T> create(presenter: BasePresenterImpl<*>, errorBehavior: PresenterDataMode,
                       hasData: (TagObserverImpl<T>) -> Boolean): ErrorHandler<T> {
            // The when is a returned expression and so must cover every mode; hasData is only
            // passed on for SUPPRESS_WHILE_HAVING_DATA.
            return when (errorBehavior) {
                PresenterDataMode.SUPPRESS -> NoOpErrorHandler()
                PresenterDataMode.SHOW_ALL -> PresenterErrorHandler(presenter)
                PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA -> HasDataErrorHandler(presenter, hasData)
            }
        }
    }

    fun handleError(error: Throwable, observer: TagObserverImpl<T>)
}
