/*
 * Hands each payment error to the presenter and returns its Boolean answer unchanged.
 */
package com.obdavex.presenters.checkout.amount.presenter

internal class PaymentErrorFunction(private val presenter: TopUpWithExternalCardAmountPresenter) : (Throwable) -> Boolean {

    override fun invoke(p1: Throwable): Boolean {
        return presenter.onPaymentError(p1)
    }
}
