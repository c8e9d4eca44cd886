/*
 * Holds a device's id, name, current flag and the time it was added. It parcels these in
 * declaration order, with the flag as an int and the DateTime as a Serializable.
 */
package com.obdavex.model.device

import android.os.Parcel
import android.os.Parcelable

import org.joda.time.DateTime

data class VerifiedDevice(
        var deviceId: String = "",
        var deviceName: String = "",
        var isCurrent: Boolean = false,
        var dateAdded: DateTime = DateTime.now()
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, pos: Int) {

        parcel.writeString(deviceId)
        parcel.writeString(deviceName)
        parcel.writeInt(if (isCurrent) 1 else 0)
        parcel.writeSerializable(dateAdded)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VerifiedDevice> = object : Parcelable.Creator<VerifiedDevice> {

            // Arguments are evaluated left to right, so the reads follow the write order; the cast
            // throws if the stored value is not a DateTime.
            override fun createFromParcel(source: Parcel): VerifiedDevice =
                    VerifiedDevice(source.readString(), source.readString(),
                            source.readInt() != 0, source.readSerializable() as DateTime)

            override fun newArray(size: Int) = arrayOfNulls<VerifiedDevice?>(size)
        }
    }
}
