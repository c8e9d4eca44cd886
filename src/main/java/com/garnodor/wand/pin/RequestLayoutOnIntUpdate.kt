/*
 * Int change listener that ignores the new value and only asks the bound input for a new layout
 * pass.
 */
package com.garnodor.wand.pin

import app.util.Value as ValueChange

internal class RequestLayoutOnIntUpdate(
    private val input: WandRectCodeInput
) : (ValueChange<Int>) -> Unit {
    override fun invoke(change: ValueChange<Int>) = onValueChanged(change)
    private fun onValueChanged(@Suppress("UNUSED_PARAMETER") change: ValueChange<Int>) {
        input.requestLayout()
    }
}
