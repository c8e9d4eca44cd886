/*
 * Function object that hands prepared payment-verification args to the confirmation presenter's
 * forwardPaymentResult, for use where a one-argument callback is expected.
 */
package com.obdavex.presenters.checkout.amount.presenter

import com.obdavex.model.checkout.VerifyPaymentArgs

class PaymentPreparedReference(
        private val presenter: TopUpWithExternalCardAmountConfirmationPresenter
) : (VerifyPaymentArgs) -> Unit {

    override fun invoke(args: VerifyPaymentArgs) {
        presenter.forwardPaymentResult(args)
    }

}
