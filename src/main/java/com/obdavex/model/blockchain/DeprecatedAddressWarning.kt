/*
 * Blocking warning that offers an alternative CryptoAddress. The address is written straight into
 * the parcel and read back by CryptoAddress.CREATOR, with no null marker or class name between
 * them.
 */
package com.obdavex.model.blockchain

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.accounts.CryptoAddress

/**
 * Defaults to an empty CryptoAddress when none is given.
 */
class DeprecatedAddressWarning(val altAddress: CryptoAddress = CryptoAddress()) : BlockchainWarning(),
    AddressWarningBlocking {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeprecatedAddressWarning> {
            override fun createFromParcel(parcel: Parcel) = DeprecatedAddressWarning(
                altAddress = CryptoAddress.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<DeprecatedAddressWarning>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            altAddress.writeToParcel(parcel, 0)
        }
    }
}
