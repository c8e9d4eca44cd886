/*
 * Reacts to a ColorStateList tint change by invalidating the TextDrawable, with no bounds or
 * layout work.
 */
package com.garnodor.wand.phone

import android.content.res.ColorStateList
import app.util.Value as ValueChange

internal class TintObserver(
        private val textDrawable: TextDrawable) : (ValueChange<ColorStateList>) -> Unit {
    override fun invoke(p1: ValueChange<ColorStateList>) {
        textDrawable.invalidateSelf()
    }
}
