/*
 * Turns a plain callback into a View click handler and discards the clicked view.
 */
package com.garnodor.wand.recyclerView

import android.view.View

private class ItemClickAction(private val listener: () -> Unit) : (View) -> Unit {
    override fun invoke(v: View) {
        listener()
    }
}
