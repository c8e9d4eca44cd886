/*
 * Click handler that forwards a press to the discount actions' verification callback.
 */
package com.obdavex.presenters.discount.presenter

import com.obdavex.presenters.discount.DiscountInfoActions

internal object VerifyClickAction : (DiscountInfoActions) -> Unit {
    override fun invoke(actions: DiscountInfoActions) {
        actions.onVerificationClicked()
    }
}
