/*
 * Holds a two-factor auth code and its QR form, both nullable, taken either directly or from a
 * profile's settings. It can be sent through a Parcel or through Java serialization.
 */
package com.obdavex.model.twoFactor

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.profile.CompleteProfile
import java.io.Serializable

data class TwoFactorAuthConfig(var authCode: String? = null, var authCodeQr: String? = null) : Parcelable, Serializable {

    /**
     * Copies the code and the QR value from the profile's settingsInfo.
     */
    constructor(profile: CompleteProfile) : this(profile.settingsInfo.twoFactorAuthCode, profile.settingsInfo.twoFactorAuthCodeQr)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the code and then the QR value. createFromParcel reads two strings in the same
        // order, so changing the order on either side would swap the fields.
        dest.writeString(authCode)
        dest.writeString(authCodeQr)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TwoFactorAuthConfig> = object : Parcelable.Creator<TwoFactorAuthConfig> {
            override fun createFromParcel(source: Parcel): TwoFactorAuthConfig {
                return TwoFactorAuthConfig(source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<TwoFactorAuthConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

}
