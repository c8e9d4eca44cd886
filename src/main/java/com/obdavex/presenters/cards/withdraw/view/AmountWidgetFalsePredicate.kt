/*
 * A visibility filter for the amount input widget that answers false for every widget it is given.
 */
package com.obdavex.presenters.cards.withdraw.view

import com.garnodor.wand.amount.WandAmountInputWidget

internal object AmountWidgetFalsePredicate : (WandAmountInputWidget) -> Boolean {

    override fun invoke(widget: WandAmountInputWidget): Boolean {
        return false
    }
}
