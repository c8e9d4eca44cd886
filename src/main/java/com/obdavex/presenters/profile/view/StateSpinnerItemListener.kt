/*
 * Forwards spinner selections from a StateSpinnerMode to its StateInputView's change listener,
 * passing the selected state's name as read by getState.
 */
package com.obdavex.presenters.profile.view

import android.view.View
import android.widget.AdapterView

class StateSpinnerItemListener internal constructor(
    private val stateSpinnerMode: StateSpinnerMode
) : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // do nothing
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Only report the selection while the spinner mode is shown
        if (stateSpinnerMode.inputLayout.visibility == View.VISIBLE) {
            // A null changeListener makes this a no-op.
            stateSpinnerMode.stateInputView.changeListener?.invoke(stateSpinnerMode.getState())
        }
    }
}
