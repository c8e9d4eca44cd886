/*
 * Text-change callback that calls the presenter's onAddressChanged after every edit and never
 * reads the Editable itself.
 */
package com.obdavex.presenters.cryptoTransfer.address.ui

import android.text.Editable

internal class EditableChangedLambda(private val fragment: CryptoTransferAddressFragment) :
    (Editable) -> Unit {
    override fun invoke(it: Editable) {
        fragment.presenter.onAddressChanged()
    }
}
