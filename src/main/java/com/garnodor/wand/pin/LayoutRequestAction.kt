/*
 * Turns any change of an Int value into a layout request on the held input, ignoring the value.
 */
package com.garnodor.wand.pin

import app.util.Value as ValueChange

private class LayoutRequestAction(private val input: WandRectCodeInput) : (ValueChange<Int>) -> Unit {

    override fun invoke(param: ValueChange<Int>) = onValueChanged(param)

    fun onValueChanged(param: ValueChange<Int>) {
        input.requestLayout()
    }
}
