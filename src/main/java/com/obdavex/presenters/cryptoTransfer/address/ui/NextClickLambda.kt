/*
 * Click callback that ignores the view and calls the presenter's onNextClick.
 */
package com.obdavex.presenters.cryptoTransfer.address.ui

import android.view.View

internal class NextClickLambda(private val fragment: CryptoTransferAddressFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.presenter.onNextClick()
    }
}
