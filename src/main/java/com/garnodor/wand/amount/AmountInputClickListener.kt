/*
 * Click handler that ignores the clicked view and advances the widget's input mode.
 */
package com.garnodor.wand.amount

import android.view.View

internal class AmountInputClickListener(
        private val widget: WandAmountInputWidget
) : (View) -> Unit {
    override fun invoke(view: View) {
        widget.cycleInputMode()
    }
}
