/*
 * Parcelable screen arguments; launchAutoLogin defaults to false when not supplied.
 */
package com.obdavex.presenters.device.confirmation.model

import com.mobile.core.common.BaseArgs
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DeviceConfirmationArgs(
    val launchAutoLogin: Boolean = false
) : BaseArgs()
