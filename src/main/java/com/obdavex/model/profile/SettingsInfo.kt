/*
 * Carries a profile's two-factor flag and code strings, its country code and its reference
 * currency. It writes them to a Parcel in a fixed order that createFromParcel reads back the same
 * way. The boolean is stored as an int, and the currency is stored as a nested Parcelable.
 */
package com.obdavex.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.currency.Currency
import java.io.Serializable

data class SettingsInfo(
    var isTwoFactorEnabled: Boolean = false,

    var twoFactorAuthCode: String? = null,

    var twoFactorAuthCodeQr: String? = null,

    var countryCode: String? = null,

    var referenceCurrencyCode: Currency = Currency.USD
) : Parcelable, Serializable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.apply {
            // Writes 1 for true and 0 for false; reading treats any non-zero value as true.
            writeInt(if (isTwoFactorEnabled) 1 else 0)
            writeString(twoFactorAuthCode)
            writeString(twoFactorAuthCodeQr)
            writeString(countryCode)
            writeParcelable(referenceCurrencyCode, i)
        }
    }


    companion object CREATOR : Parcelable.Creator<SettingsInfo> {
        /**
         * readParcelable uses this class's loader to resolve the Currency type, and the !! throws
         * if the parcel holds a null there.
         */
        override fun createFromParcel(parcel: Parcel): SettingsInfo =
                with(parcel) { SettingsInfo(readInt() != 0, readString(), readString(), readString(),
                        readParcelable(SettingsInfo::class.java.classLoader)!!)
                }

        override fun newArray(size: Int): Array<SettingsInfo?> = arrayOfNulls(size)
    }
}
