/*
 * Parcelable flow arguments that default to the GENERAL context and the shared default steps
 * filter, which is Serializable so it can be parcelled.
 */
package com.obdavex.presenters.verification.presenter

import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VerificationFlowArgs(
        val verificationContext: VerificationContext = VerificationContext.GENERAL,
        val stepsFilter: StepsFilter = StepsFilter.defaultFilter
) : BaseArgs(), Parcelable
