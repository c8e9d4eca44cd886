/*
 * Presenter contract for card activation. Extending NfcPresenter and ScanCallback lets one object
 * drive NFC scanning and also receive its results.
 */
package com.obdavex.presenters.cardActivation.activate

import com.obdavex.core.presentation.presenter.Presenter
import com.obdavex.presenters.cards.nfc.NfcPresenter
import com.obdavex.presenters.cards.nfc.ScanCallback

interface CardActivationPresenter : Presenter, NfcPresenter, ScanCallback {
    fun onContinueClicked()
    fun onInputChanged()
    fun onCancel()
    fun isCvvValid(): Boolean
    fun activate()
}
