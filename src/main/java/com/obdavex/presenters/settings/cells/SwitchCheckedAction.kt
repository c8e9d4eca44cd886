/*
 * Passes a new checked state to the BooleanValue's checkedChangeAction, and does nothing when that
 * action is null.
 */
package com.obdavex.presenters.settings.cells

import android.view.View
import com.obdavex.presenters.settings.value.BooleanValue

internal class SwitchCheckedAction(private val value: BooleanValue) {

    fun onCheckedChanged(v: View, isChecked: Boolean) {
        this.value.checkedChangeAction?.invoke(isChecked)
    }
}
