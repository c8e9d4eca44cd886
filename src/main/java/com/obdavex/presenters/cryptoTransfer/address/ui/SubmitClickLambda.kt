/*
 * Click callback that, despite the submit name, calls the presenter's onSkipClick.
 */
package com.obdavex.presenters.cryptoTransfer.address.ui

import android.view.View

internal class SubmitClickLambda(private val fragment: CryptoTransferAddressFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.presenter.onSkipClick()
    }
}
