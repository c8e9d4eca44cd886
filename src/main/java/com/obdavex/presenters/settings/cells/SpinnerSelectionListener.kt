/*
 * Passes the entry at the selected position in the SpinnerValue's values to its
 * selectionChangedAction. Clearing the selection does nothing.
 */
package com.obdavex.presenters.settings.cells

import android.view.View
import android.widget.AdapterView
import com.obdavex.presenters.settings.value.SpinnerValue

class SpinnerSelectionListener(private val value: SpinnerValue) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        value.selectionChangedAction?.invoke(value.values[position])
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
