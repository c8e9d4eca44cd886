/*
 * Parcelable arguments for the destination-selection screen, carrying the FiatAccount the transfer
 * goes out from.
 */
package com.obdavex.presenters.transfer.out.selectDestination

import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import com.obdavex.model.accounts.FiatAccount
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BankTransferOutDestinationArgs(val account: FiatAccount) : BaseArgs(), Parcelable {
    init {
        // Construction fails with IllegalStateException unless the account allows at least one
        // bank transfer out type, so every instance holds such an account.
        if (!account.actions.isAnyBankTransferOutAllowed()) {
            throw IllegalStateException("At least one bank transfer out payment type should be allowed!")
        }
    }
}
