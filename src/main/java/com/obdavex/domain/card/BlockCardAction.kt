/*
 * Card action for blocking a card, allowed by default, whose parcel holds only the allowed flag.
 * writeToParcel stores it as 1 or 0, and CREATOR treats any non-zero int as true, so a round trip
 * keeps the value.
 */
package com.obdavex.domain.card

import android.os.Parcel
import android.os.Parcelable

data class BlockCardAction(override val allowed: Boolean = true) : CardAction() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (allowed) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BlockCardAction> {
            override fun createFromParcel(parcel: Parcel): BlockCardAction {
                return BlockCardAction(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<BlockCardAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
