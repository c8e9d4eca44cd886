/*
 * Holds a list of security limits and parcels it as a count followed by each SecurityLimit in list
 * order.
 */
package com.obdavex.model.config

import android.os.Parcel
import android.os.Parcelable

data class TransferConfig @JvmOverloads constructor(var securityLimits: List<SecurityLimit> = emptyList()) : Parcelable {
    /**
     * Reads the count, then reads that many SecurityLimit entries into a fresh list. A count of
     * zero or less leaves the list empty, since 0 until n has no elements.
     */
    constructor(parcel: Parcel) : this(

        mutableListOf<SecurityLimit>().also { limits ->
            val limitsSize = parcel.readInt()
            for (i in 0 until limitsSize) {
                limits.add(SecurityLimit.createFromParcel(parcel))
            }
        })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(securityLimits.size)
        securityLimits.forEach { securityLimit -> securityLimit.writeToParcel(parcel, 0)}
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransferConfig> {
        override fun createFromParcel(parcel: Parcel): TransferConfig {
            return TransferConfig(parcel)
        }

        override fun newArray(size: Int): Array<TransferConfig?> {
            return arrayOfNulls(size)
        }
    }
}
