/*
 * Click handler that runs the item's action, and does nothing when the action is null.
 */
package com.garnodor.wand.bottomsheet

import android.view.View

internal class TextItemClickListener(private val item: TextItem) : (View) -> Unit {
    override fun invoke(view: View) {
        item.action?.invoke()
    }

}
