/*
 * Click handler that forwards a press to the discount actions' FAQ callback.
 */
package com.obdavex.presenters.discount.presenter

import com.obdavex.presenters.discount.DiscountInfoActions

internal object LearnMoreClickAction : (DiscountInfoActions) -> Unit {
    override fun invoke(actions: DiscountInfoActions) {
        actions.onFaqClicked()
    }
}
