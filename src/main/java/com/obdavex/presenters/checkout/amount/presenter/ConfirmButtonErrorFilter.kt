/*
 * Answers any error with whether the presenter already holds a rate, ignoring the error.
 */
package com.obdavex.presenters.checkout.amount.presenter

internal class ConfirmButtonErrorFilter(private val presenter: TopUpWithExternalCardAmountPresenter) : (Throwable) -> Boolean {

    override fun invoke(p1: Throwable): Boolean {
        return presenter.rate != null
    }
}
