/*
 * Validation callback that ignores the layout passed in and calls the presenter's
 * onValidateAddress.
 */
package com.obdavex.presenters.cryptoTransfer.address.ui

import app.wand.inputlayout.WandInputLayout

internal class ValidationLambda(private val fragment: CryptoTransferAddressFragment) :
    (WandInputLayout) -> Unit {
    override fun invoke(it: WandInputLayout) {
        fragment.presenter.onValidateAddress()
    }
}
