/*
 * Holds an optional maximum size and parcels it as a presence flag, followed by the value only
 * when one is set.
 */
package com.obdavex.model.config

import android.os.Parcel
import android.os.Parcelable

data class DocumentsConfig(var maxSize: Double? = null) : Parcelable {
    /**
     * Any non-zero flag means a double follows. A zero flag yields null without reading further,
     * which matches the single int written for a null maxSize.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readDouble() else null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (maxSize != null) {
            parcel.writeInt(1)
            parcel.writeDouble(maxSize!!)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentsConfig> {
        override fun createFromParcel(parcel: Parcel): DocumentsConfig {
            return DocumentsConfig(parcel)
        }

        override fun newArray(size: Int): Array<DocumentsConfig?> {
            return arrayOfNulls(size)
        }
    }
}
