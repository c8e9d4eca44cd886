/*
 * Dialog button listener that ignores its arguments and calls the fragment presenter's
 * onCancelDialog.
 */
package com.obdavex.presenters.cryptoTransfer.address.ui

import android.content.DialogInterface

internal class TertiaryClickListener(private val fragment: CryptoTransferAddressFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.presenter.onCancelDialog()
    }
}
