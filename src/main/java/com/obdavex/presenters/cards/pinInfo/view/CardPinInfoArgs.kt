/*
 * Parcelable arguments for the PIN info screen, carrying the PIN as text.
 */
package com.obdavex.presenters.cards.pinInfo.view

import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CardPinInfoArgs(val pin: String) : BaseArgs(),
        Parcelable
