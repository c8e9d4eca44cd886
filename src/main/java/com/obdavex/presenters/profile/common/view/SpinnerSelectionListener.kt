/*
 * Reports spinner selections to the owning StateInputView's value callback, but only while the
 * input's container is visible, so selection changes on a hidden input stay silent; with no
 * callback set nothing happens.
 */
package com.obdavex.presenters.profile.common.view

import android.view.View
import android.widget.AdapterView

class SpinnerSelectionListener(private val spinnerInput:StateSpinnerInput): AdapterView.OnItemSelectedListener{
    override fun onNothingSelected(parent: AdapterView<*>?) {
        //do nothing
    }

    override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
    ) {
        if (spinnerInput.container.visibility == View.VISIBLE) {
            spinnerInput.factory.view.valueCallback?.onValue(spinnerInput.getValue())
        }
    }

}
