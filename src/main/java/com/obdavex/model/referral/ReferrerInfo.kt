/*
 * Holds a referrer's name and avatar info, builds display strings from them, and writes the three
 * strings to a Parcel in declaration order.
 */
package com.obdavex.model.referral

import android.os.Parcel
import android.os.Parcelable

data class ReferrerInfo(var firstName: String = "",
                   var lastName: String = "",
                   var avatarInfo: String? = null):Parcelable {

    /**
     * Joins the two names with one space, so Ann and Lee give "Ann Lee".
     */
    val fullName: String
        get() = firstName + " " + lastName

    /**
     * Takes the first character of each name, so Ann and Lee give "AL".
     */
    val initials: String
        get() = firstName.get(0).toString() + lastName.get(0)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(avatarInfo)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ReferrerInfo> = object : Parcelable.Creator<ReferrerInfo> {

            // Reads the strings back in the order they were written: first name, last name, then
            // avatar info.
            override fun createFromParcel(parcel: Parcel): ReferrerInfo = ReferrerInfo(parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<ReferrerInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
