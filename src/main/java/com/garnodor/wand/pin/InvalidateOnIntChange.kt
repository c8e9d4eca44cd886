/*
 * Int change listener that ignores the new value and only invalidates the bound input for a
 * redraw.
 */
package com.garnodor.wand.pin

import app.util.Value as ValueChange

internal class InvalidateOnIntChange(
    private val input: WandRectCodeInput
) : (ValueChange<Int>) -> Unit {
    override fun invoke(change: ValueChange<Int>) = onValueChanged(change)
    private fun onValueChanged(@Suppress("UNUSED_PARAMETER") change: ValueChange<Int>) {
        input.invalidate()
    }
}
