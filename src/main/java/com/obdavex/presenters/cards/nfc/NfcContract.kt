/*
 * Declares the screen callbacks the NFC presenter drives: ready or disabled state, a read card, a
 * scan result, and closing.
 */
package com.obdavex.presenters.cards.nfc

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.presenters.checkout.common.cardScanner.CardScanResult

interface NfcContract {
    interface View: BaseView {
        fun showNfcReady()
        fun showNfcDisabled()
        fun showCardRead()
        fun onCardScanned(result: CardScanResult)
        fun closeView()
    }
}
