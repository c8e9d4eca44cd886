/*
 * Defines the presenter contract for copying a crypto address, which both takes copy requests and
 * receives the dialog's copy callbacks.
 */
package com.obdavex.presenters.copycryptoaddress

import com.obdavex.core.presentation.presenter.Presenter
import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.model.currency.Currency
import com.obdavex.presenters.copycryptoaddress.dialog.CopyCryptoAddressDialog

interface CopyCryptoAddressContract : Presenter, CopyCryptoAddressDialog.Callback {

    /**
     * Receives the account whose addresses can be copied, along with the currency that chooses the
     * tag wording.
     */
    fun onCopyAddressRequested(account: CryptoAccount, currency: Currency)
}
