/*
 * Parcelable screen arguments that carry the id of the fiat account whose bank details are shown.
 */
package com.obdavex.presenters.transfer.common

import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RequestBankAccountDetailsArgs(val accountId: String) : BaseArgs(), Parcelable
