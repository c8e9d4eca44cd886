/*
 * View that starts payment verification from redirect arguments and can show top-up failure.
 */
package com.obdavex.presenters.factories

import com.obdavex.model.checkout.VerifyPaymentArgs
import com.obdavex.presenters.nfc.TopUpFailureNavigator

interface VerifyPaymentView : TopUpFailureNavigator {

    fun verifyPayment(redirect: VerifyPaymentArgs)

}
