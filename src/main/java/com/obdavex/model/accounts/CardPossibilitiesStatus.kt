/*
 * Parcelable pair of flags saying whether active cards exist and whether a card can be ordered.
 */
package com.obdavex.model.accounts

import android.os.Parcel
import android.os.Parcelable

data class CardPossibilitiesStatus(
        val hasActiveCards: Boolean,
        val canOrderCard: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans go out as 1 or 0, and createFromParcel reads any non-zero value as true. Both
        // sides must keep this field order.
        dest.writeInt(if (hasActiveCards) 1 else 0)
        dest.writeInt(if (canOrderCard) 1 else 0)
    }

    class Creator : Parcelable.Creator<CardPossibilitiesStatus> {
        override fun createFromParcel(parcel: Parcel): CardPossibilitiesStatus {
            return CardPossibilitiesStatus(parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CardPossibilitiesStatus?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardPossibilitiesStatus> = Creator()
    }
}
