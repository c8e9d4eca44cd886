/*
 * Turns a view click into a call to the details' actualButtonAction, whichever view was clicked.
 */
package com.obdavex.presenters.common.confirmation

import android.view.View

internal class ButtonClickListener(private val details: MoneyOperationDetails) : (View) -> Unit {

    override fun invoke(it: View) {
        details.actualButtonAction()
    }
}
