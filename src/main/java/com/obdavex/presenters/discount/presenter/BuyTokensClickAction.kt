/*
 * Click handler that forwards a press to the discount actions' top-up callback.
 */
package com.obdavex.presenters.discount.presenter

import com.obdavex.presenters.discount.DiscountInfoActions

internal object BuyTokensClickAction : (DiscountInfoActions) -> Unit {
    override fun invoke(actions: DiscountInfoActions) {
        actions.onTopUpClicked()
    }
}
