/*
 * Moves focus to the destination tag layout when it is visible; otherwise it submits through the
 * fragment's onSubmitRequested, so one action either advances focus or submits.
 */
package com.obdavex.presenters.cryptoTransfer.address.ui

import app.shimmer.isVisible
import com.obdavex.R
import com.garnodor.wand.text.WandTextInputLayout

internal class DestinationTagFocusLambda(private val fragment: CryptoTransferAddressFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.requireView().findViewById<WandTextInputLayout>(R.id.destinationTagActionLayout).isVisible()) {
            fragment.requireView().findViewById<WandTextInputLayout>(R.id.destinationTagActionLayout).requestFocus()
        } else {
            fragment.onSubmitRequested()
        }
    }
}
