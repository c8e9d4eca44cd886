/*
 * Singleton warning that does not block, parcelled as the int 1. Reading returns this same object
 * for a nonzero int and null for zero, so identity checks still hold after a round trip.
 */
package com.obdavex.model.blockchain

import android.os.Parcel
import android.os.Parcelable

object OptionalDestinationTagWarning : BlockchainWarning() {
    @JvmField
    val CREATOR = object : Parcelable.Creator<OptionalDestinationTagWarning?> {
        override fun createFromParcel(parcel: Parcel): OptionalDestinationTagWarning? {
            if (parcel.readInt() != 0) {
                return OptionalDestinationTagWarning
            }
            return null
        }

        override fun newArray(size: Int): Array<OptionalDestinationTagWarning?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
