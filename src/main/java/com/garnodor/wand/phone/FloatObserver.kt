/*
 * On a float value change, resizes the TextDrawable's bounds when visible is true, otherwise
 * rebuilds its layout, and then invalidates it.
 */
package com.garnodor.wand.phone

import app.util.Value as ValueChange

internal class FloatObserver(
        private val textDrawable: TextDrawable) : (ValueChange<Float>) -> Unit {
    override fun invoke(p1: ValueChange<Float>) {
        if (textDrawable.visible) {
            TextDrawable.resizeBoundsOf(textDrawable)
        } else {
            TextDrawable.rebuildLayoutOf(textDrawable)
        }
        textDrawable.invalidateSelf()
    }
}
