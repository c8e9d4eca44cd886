/*
 * Card action for showing the PIN, allowed by default. It parcels only the allowed flag as 1 or 0,
 * and CREATOR reads any non-zero int as true, so writing and reading must both stay a single int.
 */
package com.obdavex.domain.card

import android.os.Parcel
import android.os.Parcelable

data class ShowCardPinAction(override val allowed: Boolean = true) : CardAction() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (allowed) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShowCardPinAction> {
            override fun createFromParcel(parcel: Parcel): ShowCardPinAction {
                return ShowCardPinAction(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<ShowCardPinAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
