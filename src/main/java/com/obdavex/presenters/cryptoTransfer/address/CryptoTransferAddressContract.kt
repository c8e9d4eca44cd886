/*
 * Declares what a presenter can ask of the crypto transfer address screen: show, set and read the
 * address, enable controls, toggle progress and the keyboard, and show warnings and dialogs.
 */
package com.obdavex.presenters.cryptoTransfer.address

import com.obdavex.core.components.crypto.CryptoPaymentData
import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.model.accounts.CryptoAddress
import com.obdavex.model.blockchain.AddressMultipleCurrencyMatchWarning
import com.obdavex.model.blockchain.DeprecatedAddressWarning
import com.obdavex.model.currency.Currency

interface CryptoTransferAddressContract {

    interface View : BaseView {
        fun showAddress(address: CryptoAddress)
        fun setAddressText(address: String)
        /**
         * setNextEnabled, setContinueEnabled and setButtonsEnabled are separate toggles, and this
         * contract does not say which controls each one affects.
         */
        fun setNextEnabled(enabled: Boolean)
        /**
         * The result is nullable, so callers must handle the case where no address can be read
         * before they use it.
         */
        fun getAddress(): CryptoAddress?
        fun showDestinationTag(value: String)
        fun showProgress()
        fun hideProgress()
        /**
         * Items are untyped, so the view must handle every element type the presenter puts in the
         * list.
         */
        fun showItems(items: MutableList<Any>)
        /**
         * Both warning methods receive the destination currency along with the warning.
         */
        fun showMultipleCurrencyWarning(warning: AddressMultipleCurrencyMatchWarning, destinationCurrency: Currency)
        fun showDeprecatedAddressWarning(warning: DeprecatedAddressWarning, destinationCurrency: Currency)
        fun isAddressValid(): Boolean
        fun showInfoDialog(data: CryptoPaymentData)
        fun clearAddressInput()
        fun showDialogMessage(title: CharSequence, message: CharSequence)
        fun showDialogWithAction(message: CharSequence, onClick: () -> Unit)
        fun setButtonsEnabled(enabled: Boolean)
        fun showPasteHint()
        fun setPasteVisible(visible: Boolean)
        fun hideKeyboard()
        fun setContinueEnabled(enabled: Boolean)
    }
}
