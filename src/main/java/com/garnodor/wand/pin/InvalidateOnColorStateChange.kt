/*
 * ColorStateList change listener that discards the changed value and only invalidates the bound
 * input, which schedules a redraw without a layout pass.
 */
package com.garnodor.wand.pin

import android.content.res.ColorStateList
import app.util.Value as ValueChange

internal class InvalidateOnColorStateChange(
    private val input: WandRectCodeInput
) : (ValueChange<ColorStateList>) -> Unit {
    override fun invoke(change: ValueChange<ColorStateList>) = onValueChanged(change)
    private fun onValueChanged(@Suppress("UNUSED_PARAMETER") change: ValueChange<ColorStateList>) {
        input.invalidate()
    }
}
