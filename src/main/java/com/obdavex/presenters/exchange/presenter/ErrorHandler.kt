/*
 * Passes any error to the confirmation presenter's router to show, and always returns true.
 */
package com.obdavex.presenters.exchange.presenter

private class ErrorHandler(private val presenter: ExchangeConfirmationPresenter) : (Throwable) -> Boolean {

    override fun invoke(it: Throwable): Boolean {
        presenter.router.showError(it)
        return true
    }
}
