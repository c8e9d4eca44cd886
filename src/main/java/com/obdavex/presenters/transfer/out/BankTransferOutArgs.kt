/*
 * Carries the fiat account an outgoing transfer starts from, and @Parcelize lets it travel in a
 * Bundle.
 */
package com.obdavex.presenters.transfer.out

import android.os.Parcelable
import com.obdavex.model.accounts.FiatAccount
import com.mobile.core.common.BaseArgs
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BankTransferOutArgs(
    val account: FiatAccount
) : BaseArgs(), Parcelable
