/*
 * Boolean change listener that ignores the new value and only asks the bound input to redraw.
 */
package com.garnodor.wand.pin

import app.util.Value as ValueChange

internal class InvalidateOnBooleanChange(
    private val input: WandRectCodeInput
) : (ValueChange<Boolean>) -> Unit {
    override fun invoke(change: ValueChange<Boolean>) = onValueChanged(change)
    private fun onValueChanged(@Suppress("UNUSED_PARAMETER") change: ValueChange<Boolean>) {
        input.invalidate()
    }
}
