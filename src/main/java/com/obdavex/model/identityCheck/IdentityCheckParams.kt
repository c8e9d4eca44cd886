/*
 * Bundles an identity-check token response with an API key so both can pass through a Parcel
 * together. writeToParcel writes the token response first and then the key. CREATOR reads them
 * back in that same order, handing the nested part to IdentityCheckTokenResponse.CREATOR. Equality
 * and hashing cover both fields.
 */
package com.obdavex.model.identityCheck

import android.os.Parcel
import android.os.Parcelable
import obdavex.android.os.KParcelable

class IdentityCheckParams(
        val tokenResponse: IdentityCheckTokenResponse,
        val apiKey: String
) : KParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdentityCheckParams> =
                object : Parcelable.Creator<IdentityCheckParams> {
                    // The reads must stay in the same order as the writes in writeToParcel,
                    // because a Parcel is read sequentially and a reorder would hand the key bytes
                    // to the token response.
                    override fun createFromParcel(source: Parcel): IdentityCheckParams =
                            IdentityCheckParams(tokenResponse = IdentityCheckTokenResponse.CREATOR.createFromParcel(source), apiKey = source.readString())

                    override fun newArray(size: Int): Array<IdentityCheckParams?> = arrayOfNulls(size)
                }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The nested object is written inline, with no type marker, so only its own CREATOR can
        // read it back.
        tokenResponse.writeToParcel(dest, 0)
        dest.writeString(apiKey)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdentityCheckParams) return false

        if (tokenResponse != other.tokenResponse) return false
        if (apiKey != other.apiKey) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tokenResponse.hashCode()
        // This combines the two field hashes with the usual multiplier of 31, so equal objects
        // hash alike.
        result = 31 * result + apiKey.hashCode()
        return result
    }

    override fun toString(): String {
        return "IdentityCheckParams(tokenResponse=$tokenResponse, apiKey=$apiKey)"
    }

}
