/*
 * Declares the single navigation step out of the NFC screen.
 */
package com.obdavex.presenters.cards.nfc

interface NfcRouter {
    fun navigateNext()
}
