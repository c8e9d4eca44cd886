/*
 * No-op listener for input mode changes; invoking it does nothing.
 */
package com.garnodor.wand.amount

internal object AmountEventListener : (WandAmountInputWidget.InputMode) -> Unit {
    override fun invoke(inputMode: WandAmountInputWidget.InputMode) {
    }
}
