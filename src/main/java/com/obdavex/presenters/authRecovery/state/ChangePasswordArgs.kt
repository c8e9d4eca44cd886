/*
 * Parcelable screen arguments that say whether the old password field is shown and which optional
 * message resource to display.
 */
package com.obdavex.presenters.authRecovery.state

import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChangePasswordArgs(
        val isOldPasswordRequired: Boolean,
        val infoMessage: Int?
) : BaseArgs(), Parcelable
