/*
 * After a typeface change, the TextDrawable gets new bounds if visible is true or a rebuilt layout
 * if not, and is then invalidated so it redraws.
 */
package com.garnodor.wand.phone

import android.graphics.Typeface
import app.util.Value as ValueChange

internal class TypefaceObserver(
        private val textDrawable: TextDrawable) : (ValueChange<Typeface>) -> Unit {
    override fun invoke(p1: ValueChange<Typeface>) {
        if (textDrawable.visible) {
            TextDrawable.resizeBoundsOf(textDrawable)
        } else {
            TextDrawable.rebuildLayoutOf(textDrawable)
        }
        textDrawable.invalidateSelf()
    }
}
