/*
 * Holds an app update's version, download url, description, date and required flag, and carries it
 * across Android Parcels. writeToParcel writes the five fields in a fixed order, and CREATOR reads
 * them back in that same order, so any change to one must be mirrored in the other.
 */
package com.obdavex.model.selfUpdate

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

class SelfUpdateResponse (
        var version: String = "",
        var url: String? = null,
        var description: String? = null,
        var date: DateTime? = null,
        var isRequired: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelfUpdateResponse> = object : Parcelable.Creator<SelfUpdateResponse> {
            override fun createFromParcel(source: Parcel): SelfUpdateResponse = SelfUpdateResponse(
                    version = source.readString(),
                    url = source.readString(),
                    description = source.readString(),
                    date = source.readSerializable() as DateTime?,
                    isRequired = (source.readInt() != 0)
            )

            override fun newArray(size: Int): Array<SelfUpdateResponse?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(version)
        writeString(url)
        writeString(description)
        writeSerializable(date)
        // The flag travels as an int, 1 for true and 0 for false, and any nonzero int reads back
        // as true.
        writeInt((if (isRequired) 1 else 0))
    }
}
