/*
 * Defines how transfer-in details are built for an account and picker type. The nested actions
 * interface is the set of callbacks that click handlers, such as the share-address lambda, call
 * back into.
 */
package com.obdavex.presenters.transfer.`in`.details.presenter

import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.CryptoAddress
import com.obdavex.presenters.transfer.`in`.typePicker.presenter.PickerType

interface TransferInDetailsFactory {

    /**
     * The result is nullable, so callers must handle the case where no details can be presented.
     */
    fun presentDetails(account: Account, pickerType: PickerType,
                       action: TransferInDetailsActions, federationAddressAllowed: Boolean): TransferInDetails?

    interface TransferInDetailsActions {

        fun onDismiss()

        fun onCoinDetailsAction()

        fun onCurrencyDetailsAction()

        fun onCopyAddress(sharedFileValue: CryptoAddress)

        fun onShareAddress(sharedFileValue: CryptoAddress)

        fun onShareAllDetails()
    }
}
