/*
 * Declares a card-scanning contract: register a callback, check canScanCard, call startScan, and
 * receive results through the callback.
 */
package com.obdavex.presenters.checkout.common.cardScanner

interface CardScanner {
    fun setScanCallback(callback: CardScanCallback)
    fun startScan()
    fun canScanCard(): Boolean

    interface CardScanCallback {
        fun onCardScanned(cardScanResult: CardScanResult)
        fun onPermissionDenied()
        fun onScanCanceled()
    }
}
