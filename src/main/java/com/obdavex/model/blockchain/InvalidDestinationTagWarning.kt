/*
 * Blocking warning tied to one Currency. writeParcelable records the currency together with its
 * class name, and readParcelable restores it with this class's loader.
 */
package com.obdavex.model.blockchain

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.currency.Currency

class InvalidDestinationTagWarning(val currency: Currency) : BlockchainWarning(),
    AddressWarningBlocking {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InvalidDestinationTagWarning> {
            override fun createFromParcel(parcel: Parcel): InvalidDestinationTagWarning {
                // The class loader given here must be able to load the concrete Currency class
                // named in the parcel.
                return InvalidDestinationTagWarning(parcel.readParcelable(InvalidDestinationTagWarning::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<InvalidDestinationTagWarning?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(currency, flags)
    }
}
