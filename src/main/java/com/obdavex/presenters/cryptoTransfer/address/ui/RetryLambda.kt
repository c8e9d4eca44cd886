/*
 * Retry callback that runs the fragment's onSubmitRequested again.
 */
package com.obdavex.presenters.cryptoTransfer.address.ui

internal class RetryLambda(private val fragment: CryptoTransferAddressFragment) : () -> Unit {
    override fun invoke() {
        fragment.onSubmitRequested()
    }
}
