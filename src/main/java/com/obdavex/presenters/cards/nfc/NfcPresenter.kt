/*
 * Lists what a view calls on the NFC presenter: closing, scanning, reader subscription and tag
 * intents.
 */
package com.obdavex.presenters.cards.nfc

import android.content.Intent

interface NfcPresenter {
    fun onCloseRequested()
    fun startScanning()
    fun stopScanning()
    fun isNfcEnabled(): Boolean
    fun handleNfcIntent(intent: Intent)
    fun subscribeToReader()
    fun unsubscribeFromReader()
}
