/*
 * Treats any button of the dialog, whichever one was pressed, as a confirmation sent to the edit
 * fragment's presenter.
 */
package com.obdavex.presenters.verification.address.view

import android.content.DialogInterface

internal class ConfirmClickListener(private val fragment: AddressEditFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.presenter.onConfirmClicked()
    }
}
