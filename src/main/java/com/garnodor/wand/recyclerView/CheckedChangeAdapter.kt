/*
 * Adapts a two-argument lambda to CompoundButton's checked-change listener and passes the button
 * and its new state through unchanged.
 */
package com.garnodor.wand.recyclerView

import android.widget.CompoundButton

private class CheckedChangeAdapter(private val listener: (CompoundButton, Boolean) -> Unit) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        listener(buttonView, isChecked)
    }
}
