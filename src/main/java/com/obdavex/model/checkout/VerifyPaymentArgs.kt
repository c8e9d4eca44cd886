/*
 * Wraps the URL to open for payment verification, which is parcelled as one string and read back
 * through the single-argument constructor.
 */
package com.obdavex.model.checkout

import android.os.Parcel
import android.os.Parcelable

data class VerifyPaymentArgs(var url: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(url)
        }
    }

    companion object CREATOR : Parcelable.Creator<VerifyPaymentArgs> {
        override fun createFromParcel(parcel: Parcel) = VerifyPaymentArgs(parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<VerifyPaymentArgs>(size)
    }
}
