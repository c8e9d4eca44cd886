/*
 * Holds the outcome of an IBAN check (the IBAN, a validity flag and an optional BIC) and moves it
 * across Android parcels. writeToParcel and CREATOR must keep the same field order.
 */
package com.obdavex.model.bankTransfer

import android.os.Parcel
import android.os.Parcelable

data class CheckIbanResult(
    var iban: String = "",
    var isValid: Boolean = false,
    var bic: String? = null
) : Parcelable {

    companion object {
        val empty = CheckIbanResult()

        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckIbanResult> {
            override fun createFromParcel(parcel: Parcel) =
                CheckIbanResult(parcel.readString(), parcel.readInt() != 0, parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<CheckIbanResult>(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(iban)
            writeInt(if (isValid) 1 else 0)
            writeString(bic)
        }
    }

    override fun describeContents() = 0
}
