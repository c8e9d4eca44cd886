/*
 * Presenter for the amount-entry screen that also receives ThreeDs results and starts payment
 * verification from given arguments.
 */
package com.obdavex.presenters.checkout.amount

import com.obdavex.core.presentation.presenter.Presenter
import com.obdavex.model.checkout.VerifyPaymentArgs
import com.obdavex.presenters.factories.ThreeDsResultListener

interface CheckoutAmountEnterPresenter : Presenter, ThreeDsResultListener {

    fun verifyPayment(args: VerifyPaymentArgs)
}
