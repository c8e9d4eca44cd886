/*
 * Forwards any error to the confirmation presenter's router and returns true, reporting every
 * error as handled.
 */
package com.obdavex.presenters.checkout.amount.presenter

class ErrorHandler(
        private val presenter: TopUpWithExternalCardAmountConfirmationPresenter
) : (Throwable) -> Boolean {

    override fun invoke(it: Throwable): Boolean {
        presenter.router.onError(it)
        return true
    }

}
