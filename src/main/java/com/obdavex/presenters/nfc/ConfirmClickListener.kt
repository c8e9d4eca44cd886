/*
 * Dialog button listener that forwards every click to the provider's callback onConfirm, ignoring
 * dialog and button.
 */
package com.obdavex.presenters.nfc

import android.content.DialogInterface

internal class ConfirmClickListener(private val presenter: NfcDialogProvider) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        presenter.callback.onConfirm()
    }

}
