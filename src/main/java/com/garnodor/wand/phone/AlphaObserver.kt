/*
 * On an integer value change it only asks the given TextDrawable to redraw itself.
 */
package com.garnodor.wand.phone

import app.util.Value as ValueChange

internal class AlphaObserver(
        private val textDrawable: TextDrawable) : (ValueChange<Int>) -> Unit {
    override fun invoke(p1: ValueChange<Int>) {
        textDrawable.invalidateSelf()
    }
}
