/*
 * Copies each new int value into the bound input's stroke paint width as a float, then requests a
 * new layout pass.
 */
package com.garnodor.wand.pin

import app.util.Value as ValueChange

internal class StrokeWidthUpdater(
    private val input: WandRectCodeInput
) : (ValueChange<Int>) -> Unit {
    override fun invoke(change: ValueChange<Int>) = onValueChanged(change)
    private fun onValueChanged(change: ValueChange<Int>) {
        input.strokePaint.strokeWidth = change.value.toFloat()
        input.requestLayout()
    }
}
