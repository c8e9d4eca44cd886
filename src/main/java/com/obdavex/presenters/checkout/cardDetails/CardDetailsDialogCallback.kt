/*
 * Routes NFC dialog buttons to the card details presenter: confirm calls stopScanning and cancel
 * calls cancel.
 */
package com.obdavex.presenters.checkout.cardDetails

import com.obdavex.presenters.nfc.NfcDialogs

class CardDetailsDialogCallback(
    private val presenter: CardDetailsCoordinator
) : NfcDialogs.NfcDialogCallback {

    override fun onConfirm() {
        presenter.stopScanning()
    }

    override fun onCancel() {
        presenter.cancel()
    }
}
