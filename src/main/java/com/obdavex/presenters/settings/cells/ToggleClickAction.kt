/*
 * A click on any view is passed on to the wrapped CompoundButton, which toggles it.
 */
package com.obdavex.presenters.settings.cells

import android.view.View
import android.widget.CompoundButton

internal class ToggleClickAction(private val compoundButton: CompoundButton) {

    fun onClick(v: View) {
        compoundButton.performClick()
    }
}
