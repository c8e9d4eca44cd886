/*
 * Whatever input mode the widget reports, this callback activates the fragment's primary input.
 */
package com.obdavex.presenters.amountinput

import com.garnodor.wand.amount.WandAmountInputWidget

internal class WidgetEventHandler(private val fragment: AmountInputFragment) : (WandAmountInputWidget.InputMode) -> Unit {

    override fun invoke(inputMode: WandAmountInputWidget.InputMode) {
        fragment.activatePrimaryInput()
    }

}
