/*
 * Holds a single checkout URL string and carries it across a Parcel as one string entry.
 */
package com.obdavex.model.config

import android.os.Parcel
import android.os.Parcelable

data class CheckoutConfig @JvmOverloads constructor(
        var checkoutPublicApiUrl: String = ""
) : Parcelable {
    /**
     * Reads back the single string that writeToParcel wrote. The empty-string default applies only
     * to the no-argument constructor.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(checkoutPublicApiUrl)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CheckoutConfig> {
        override fun createFromParcel(parcel: Parcel): CheckoutConfig {
            return CheckoutConfig(parcel)
        }

        override fun newArray(size: Int): Array<CheckoutConfig?> {
            return arrayOfNulls(size)
        }
    }
}
