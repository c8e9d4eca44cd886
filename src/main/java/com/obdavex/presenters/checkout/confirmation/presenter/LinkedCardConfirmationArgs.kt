package com.obdavex.presenters.checkout.confirmation.presenter

import c.m.c.c.c_2
import kotlinx.android.parcel.Parcelize

/**
 * Only externalCardId is read by the flow presenter; skipButtonOnInfo defaults to false.
 */
@Parcelize
data class LinkedCardConfirmationArgs(
    val externalCardId: String,
    val skipButtonOnInfo: Boolean = false
): c_2()
