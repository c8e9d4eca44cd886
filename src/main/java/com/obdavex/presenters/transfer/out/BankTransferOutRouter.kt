/*
 * Lists the navigation the flow presenter asks for: recipient screens for each destination, the
 * payment and confirmation steps, account screens, closing and error display.
 */
package com.obdavex.presenters.transfer.out

import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.FiatAccount
import com.obdavex.model.bankTransfer.BankTransferOutData
import com.obdavex.model.bankTransfer.BankTransferOutPaymentType
import com.obdavex.model.bankTransfer.BankTransferOutType

interface BankTransferOutRouter {

    /**
     * ext and type come from onTypeSelected, where ext is true only for MYSELF.
     */
    fun openRecipientPicker(ext: Boolean, type: BankTransferOutType)

    fun openInternationalRecipient(ext: Boolean, type: BankTransferOutType)

    fun openLocalRecipient(ext: Boolean, type: BankTransferOutType)

    fun openConfirm(outData: BankTransferOutData)

    /**
     * Takes the base Account type, while the account screens below take FiatAccount.
     */
    fun showPaymentFlow(account: Account, paymentType: BankTransferOutPaymentType)

    fun openAccountSelection(account: FiatAccount)

    fun openLockedAccount(account: FiatAccount)

    fun openRecipientDetails()

    fun openAccount(account: FiatAccount)

    fun finish()

    fun closeScreen()

    fun showError(message: String)
}
