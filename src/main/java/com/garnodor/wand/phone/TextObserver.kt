/*
 * When the text value changes, a visible TextDrawable has its bounds resized, a hidden one has its
 * layout rebuilt, and both are then invalidated.
 */
package com.garnodor.wand.phone

import app.util.Value as ValueChange

internal class TextObserver(
        private val textDrawable: TextDrawable) : (ValueChange<CharSequence>) -> Unit {
    override fun invoke(p1: ValueChange<CharSequence>) {
        if (textDrawable.visible) {
            TextDrawable.resizeBoundsOf(textDrawable)
        } else {
            TextDrawable.rebuildLayoutOf(textDrawable)
        }
        textDrawable.invalidateSelf()
    }
}
