/*
 * Wraps the Stellar federation-address action and parcels it by delegating to StellarAction. It
 * offers one shortcut that reports whether the nested status is allowed.
 */
package com.obdavex.model.actions

import android.os.Parcel
import android.os.Parcelable

data class FederationAddressActions(
        var stellar: StellarAction = StellarAction()
) : Parcelable {

    /**
     * Checks only the allowed flag, so unlike canUse a status blocked for KYC gives false.
     */
    val isStellarAllowed: Boolean
        get() = stellar.status.isAllowed

    /**
     * Reads the one StellarAction that writeToParcel writes, keeping the layout in step.
     */
    private constructor(parcel: Parcel) : this(
            StellarAction.CREATOR.createFromParcel(parcel))

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        stellar.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FederationAddressActions> {
            override fun createFromParcel(parcel: Parcel) = FederationAddressActions(parcel)
            override fun newArray(size: Int): Array<FederationAddressActions?> = arrayOfNulls(size)
        }
    }
}
