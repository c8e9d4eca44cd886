/*
 * Singleton blocking warning whose whole parcel form is the int 1. CREATOR maps any nonzero int
 * back to this same object and 0 to null.
 */
package com.obdavex.model.blockchain

import android.os.Parcel
import android.os.Parcelable

object MissingDestinationTagWarning : BlockchainWarning(), AddressWarningBlocking {

    @JvmField
    val CREATOR = object : Parcelable.Creator<MissingDestinationTagWarning?> {
        override fun createFromParcel(parcel: Parcel): MissingDestinationTagWarning? {
            // writeToParcel here always writes 1, so a 0 can only come from some other writer.
            if (parcel.readInt() != 0) {
                return MissingDestinationTagWarning
            }
            return null
        }

        override fun newArray(size: Int): Array<MissingDestinationTagWarning?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int = 0
}
