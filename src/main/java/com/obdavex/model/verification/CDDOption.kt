/*
 * Represents one selectable CDD answer as an id and option text, both empty by default, and
 * parcels them as two strings in id-then-option order.
 */
package com.obdavex.model.verification

import android.os.Parcel
import android.os.Parcelable

data class CDDOption @JvmOverloads constructor(
    var id: String = "",
    var option: String = ""
) : Parcelable {

    /**
     * True for "other" in any letter case, such as "Other" or "OTHER".
     */
    val isOther: Boolean get() = option.equals("other", ignoreCase = true)

    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        option = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(option)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CDDOption> {
        override fun createFromParcel(parcel: Parcel): CDDOption {
            return CDDOption(parcel)
        }

        override fun newArray(size: Int): Array<CDDOption?> {
            return arrayOfNulls(size)
        }
    }

}
