/*
 * Holds a currency's optional symbol, its code and its name, and moves them through an Android
 * Parcel by writing and reading the three strings in one fixed order.
 */
package com.obdavex.model.profile

import android.os.Parcel
import android.os.Parcelable

data class ReferenceCurrency(
    var symbol: String? = null,
    var code: String = "",
    var name: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.apply {
            writeString(symbol)
            writeString(code)
            writeString(name)
        }
    }


    companion object CREATOR : Parcelable.Creator<ReferenceCurrency> {
        /**
         * Reads the strings in the order writeToParcel wrote them: symbol, code, name. Reordering
         * either side would shift every field.
         */
        override fun createFromParcel(parcel: Parcel): ReferenceCurrency =
                with(parcel) { ReferenceCurrency(readString(), readString(), readString()) }


        override fun newArray(size: Int): Array<ReferenceCurrency?> = arrayOfNulls(size)
    }
}
