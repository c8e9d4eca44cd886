/*
 * Parcelable screen arguments holding an optional region and phone, and whether the flow can be
 * skipped, which is false by default.
 */
package com.obdavex.presenters.phoneVerification.presenter

import com.mobile.core.common.BaseArgs
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PhoneVerificationArgs(val country: String? = null, val phone: String? = null, val isSkippable: Boolean = false) : BaseArgs()
