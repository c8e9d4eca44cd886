/*
 * Lists the user events a presenter for the address step must handle, plus getCurrency, which the
 * view's listeners read to pick currency-specific button labels.
 */
package com.obdavex.presenters.cryptoTransfer.address

import com.obdavex.core.presentation.presenter.Presenter
import com.obdavex.model.currency.Currency

interface CryptoTransferAddressPresenterContract : Presenter {

    fun getCurrency(): Currency.CryptoCurrency
    fun onValidateAddress()
    fun onNextClick()
    fun onAddressChanged()
    fun onConfirmDialog()
    fun onCancelDialog()
    fun onSkipClick()
    fun onScanClick()
    fun onDestinationTagClick()
    fun onBackPressed()
    fun onFocusChanged()
}
