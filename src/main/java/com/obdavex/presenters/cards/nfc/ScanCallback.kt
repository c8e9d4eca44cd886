/*
 * Receives the card data once an NFC read yields a card.
 */
package com.obdavex.presenters.cards.nfc

import com.obdavex.presenters.checkout.common.cardScanner.CardScanResult

interface ScanCallback {
    fun onCardScanned(result: CardScanResult)
}
