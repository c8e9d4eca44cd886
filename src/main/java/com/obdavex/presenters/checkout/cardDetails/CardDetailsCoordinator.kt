/*
 * Declares the actions the card details screen sends to its presenter, combined with the
 * presenter, NFC and scan-callback roles.
 */
package com.obdavex.presenters.checkout.cardDetails

import com.obdavex.core.presentation.presenter.Presenter
import com.obdavex.presenters.cards.nfc.NfcPresenter
import com.obdavex.presenters.cards.nfc.ScanCallback

interface CardDetailsCoordinator: Presenter, NfcPresenter, ScanCallback {

    fun onResume()

    fun onInputChanged()

    fun cancel()

    fun onScanCardClicked()

    fun onSubmit()
}
