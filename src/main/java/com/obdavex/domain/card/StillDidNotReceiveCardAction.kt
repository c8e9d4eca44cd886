/*
 * Card action for reporting a card that still has not arrived, allowed by default. writeToParcel
 * stores allowed as a single int, 1 or 0, and createFromParcel reads that int back, treating any
 * non-zero value as true.
 */
package com.obdavex.domain.card

import android.os.Parcel
import android.os.Parcelable

data class StillDidNotReceiveCardAction(override val allowed: Boolean = true) : CardAction() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (allowed) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StillDidNotReceiveCardAction> {
            override fun createFromParcel(parcel: Parcel): StillDidNotReceiveCardAction {
                return StillDidNotReceiveCardAction(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<StillDidNotReceiveCardAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
