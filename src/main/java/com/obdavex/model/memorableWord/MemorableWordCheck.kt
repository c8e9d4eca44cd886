/*
 * Holds a token, a list of integer letter indices and a hint, and flattens them into a Parcel and
 * back. writeToParcel and CREATOR must keep the same field order: token, index count, each index,
 * then hint.
 */
package com.obdavex.model.memorableWord

import android.os.Parcel
import android.os.Parcelable

data class MemorableWordCheck(
    var token: String = "",
    var memorableWordLetterIndexList: List<Int> = listOf(),
    var hint: String = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        // The count goes first so createFromParcel knows how many ints to read before it reaches
        // the hint; an empty list writes only 0.
        dest.writeInt(memorableWordLetterIndexList.size)
        memorableWordLetterIndexList.forEach { dest.writeInt(it) }
        dest.writeString(hint)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemorableWordCheck> = object : Parcelable.Creator<MemorableWordCheck> {
            override fun createFromParcel(parcel: Parcel): MemorableWordCheck {
                val token = parcel.readString()
                val indicesSize = parcel.readInt()
                val indices = ArrayList<Int>(indicesSize)
                for (i in 0 until indicesSize)
                    indices.add(parcel.readInt())
                val hint = parcel.readString()
                return MemorableWordCheck(token, indices, hint)
            }

            override fun newArray(size: Int): Array<MemorableWordCheck?> = arrayOfNulls(size)
        }
    }
}
