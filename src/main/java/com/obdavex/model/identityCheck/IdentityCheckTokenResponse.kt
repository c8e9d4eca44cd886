/*
 * Holds the applicant identifier from an identity-check token response and parcels it as a single
 * string.
 */
package com.obdavex.model.identityCheck

import android.os.Parcel
import android.os.Parcelable

class IdentityCheckTokenResponse(
    var applicantId: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdentityCheckTokenResponse> =
                object : Parcelable.Creator<IdentityCheckTokenResponse> {
                    override fun createFromParcel(source: Parcel): IdentityCheckTokenResponse =
                            IdentityCheckTokenResponse(applicantId = source.readString())

                    override fun newArray(size: Int): Array<IdentityCheckTokenResponse?> = arrayOfNulls(size)
                }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(applicantId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdentityCheckTokenResponse) return false

        if (applicantId != other.applicantId) return false

        return true
    }

    override fun hashCode(): Int {
        return applicantId.hashCode()
    }

    override fun toString(): String {
        return "IdentityCheckTokenResponse(applicantId=$applicantId)"
    }
}
