/*
 * For an integer value change, resizes the TextDrawable's bounds when visible is set and always
 * invalidates the drawable afterwards.
 */
package com.garnodor.wand.phone

import app.util.Value as ValueChange

internal class SizeObserver(
        private val textDrawable: TextDrawable) : (ValueChange<Int>) -> Unit {
    override fun invoke(p1: ValueChange<Int>) {
        if (textDrawable.visible) {
            TextDrawable.resizeBoundsOf(textDrawable)
        }
        textDrawable.invalidateSelf()
    }
}
