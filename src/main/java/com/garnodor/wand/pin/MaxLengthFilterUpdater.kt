/*
 * On each int change, limits the bound input's text length to the new value and then requests a
 * layout pass.
 */
package com.garnodor.wand.pin

import android.text.InputFilter
import app.util.Value as ValueChange

internal class MaxLengthFilterUpdater(
    private val input: WandRectCodeInput
) : (ValueChange<Int>) -> Unit {
    override fun invoke(change: ValueChange<Int>) = onValueChanged(change)
    private fun onValueChanged(change: ValueChange<Int>) {
        // The new array replaces every filter the input had, not just an earlier length limit.
        input.filters = arrayOf(InputFilter.LengthFilter(change.value))
        input.requestLayout()
    }
}
