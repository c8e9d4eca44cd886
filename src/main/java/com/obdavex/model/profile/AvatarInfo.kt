/*
 * Carries an avatar's public id and URL, both nullable, and can be passed either as a Parcelable
 * or as a Serializable.
 */
package com.obdavex.model.profile

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class AvatarInfo(
        var publicId: String? = null,
        var url: String? = null
) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * publicId is written before url, and createFromParcel reads them in the same order. Swapping
     * either side would exchange the two values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(publicId)
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvatarInfo> = Creator()
    }

    class Creator : Parcelable.Creator<AvatarInfo> {
        override fun createFromParcel(parcel: Parcel): AvatarInfo {
            // No !! is needed here because both properties are nullable, so null values round-trip
            // as null.
            return AvatarInfo(
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<AvatarInfo?> {
            return arrayOfNulls(size)
        }
    }
}
