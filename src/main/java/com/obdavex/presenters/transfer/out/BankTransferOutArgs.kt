package com.obdavex.presenters.transfer.out

import android.os.Parcelable
import com.obdavex.model.accounts.FiatAccount
import core.mvp.common.args.BaseArgs
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, so the args can be written to a Bundle.
 */
@Parcelize
data class BankTransferOutArgs(
    val account: FiatAccount
) : BaseArgs(), Parcelable
