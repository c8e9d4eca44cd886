/*
 * Parcelable arguments naming the external card to confirm; skipButtonOnInfo defaults to false.
 */
package com.obdavex.presenters.checkout.confirmation.presenter

import com.mobile.core.common.BaseArgs
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LinkedCardConfirmationArgs(
    val externalCardId: String,
    val skipButtonOnInfo: Boolean = false
): BaseArgs()
