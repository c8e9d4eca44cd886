/*
 * Holds the access and refresh tokens from a login and lets them be passed through Android Parcels
 * or Java serialization.
 */
package com.obdavex.model.login

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class LoginResult(var accessToken: String = "", var refreshToken: String = "") : Parcelable, Serializable {

    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        parcel.writeString(refreshToken)
    }

    class Creator : Parcelable.Creator<LoginResult> {
        /**
         * Reads the access token, then the refresh token; a null string from the parcel makes !!
         * throw.
         */
        override fun createFromParcel(source: Parcel): LoginResult = LoginResult(source.readString()!!, source.readString()!!)

        override fun newArray(size: Int): Array<LoginResult?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LoginResult> = Creator()
    }
}
