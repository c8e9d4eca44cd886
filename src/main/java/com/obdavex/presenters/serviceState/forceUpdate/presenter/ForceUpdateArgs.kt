/*
 * Parcelable screen options: whether to close when the update ends and whether closing is allowed.
 */
package com.obdavex.presenters.serviceState.forceUpdate.presenter

import com.mobile.core.common.BaseArgs
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ForceUpdateArgs(val isCloseOnForceUpdateFinished: Boolean = true,
                           val allowClose: Boolean = false) : BaseArgs()
