/*
 * Dialog button listener that ignores its arguments and calls the fragment presenter's
 * onScanClick.
 */
package com.obdavex.presenters.cryptoTransfer.address.ui

import android.content.DialogInterface

internal class SecondaryClickListener(private val fragment: CryptoTransferAddressFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.presenter.onScanClick()
    }
}
