/*
 * Pairs an integer key with a string value and flattens the pair into a Parcel, key first and then
 * value.
 */
package com.obdavex.model.memorableWord

import android.os.Parcel
import android.os.Parcelable

data class MemorableWordLetter(
    val key: Int,
    val value: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(key)
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemorableWordLetter> = object : Parcelable.Creator<MemorableWordLetter> {
            // Reads must follow the write order in writeToParcel, key then value, or the fields
            // come back mismatched.
            override fun createFromParcel(parcel: Parcel): MemorableWordLetter {
                val key = parcel.readInt()
                val value = parcel.readString()
                return MemorableWordLetter(key, value)
            }

            override fun newArray(size: Int): Array<MemorableWordLetter?> = arrayOfNulls(size)
        }
    }
}
