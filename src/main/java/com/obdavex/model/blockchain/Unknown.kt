/*
 * Parcels the Unknown singleton as a marker int 1, so reading it back returns the same object
 * rather than a new instance.
 */
package com.obdavex.model.blockchain

import android.os.Parcel
import android.os.Parcelable

object Unknown: BlockchainWarning(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents() = 0

    @JvmField
    val CREATOR = object : Parcelable.Creator<Unknown?> {
        // A zero marker yields null, and any non-zero value yields the singleton.
        override fun createFromParcel(parcel: Parcel) =
            if (parcel.readInt() != 0) Unknown else null

        override fun newArray(size: Int) = arrayOfNulls<Unknown>(size)
    }
}
