/*
 * Dialog button listener that forwards every click to the provider's callback onCancel, ignoring
 * dialog and button.
 */
package com.obdavex.presenters.nfc

import android.content.DialogInterface

internal class CancelClickListener(private val presenter: NfcDialogProvider) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        presenter.callback.onCancel()
    }

}
