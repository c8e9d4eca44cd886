/*
 * Parcelable launch arguments for transfer-in: the account id to load and an optional picker type,
 * null by default.
 */
package com.obdavex.presenters.transfer.`in`

import com.mobile.core.common.BaseArgs
import com.obdavex.presenters.transfer.`in`.typePicker.presenter.PickerType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TransferInArgs(
    val accountId: String,
    val selectedType: PickerType? = null
) : BaseArgs()
