/*
 * A blockchain warning that carries a list of currency names. It is written to a parcel as a
 * string list, and CREATOR rebuilds it with createStringArrayList.
 */
package com.obdavex.model.blockchain

import android.os.Parcel
import android.os.Parcelable

/**
 * The list defaults to empty. Unlike some sibling warnings, this type does not implement
 * AddressWarningBlocking.
 */
class AddressMultipleCurrencyMatchWarning(val currencies: List<String> = emptyList()) : BlockchainWarning() {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressMultipleCurrencyMatchWarning> {

            override fun createFromParcel(parcel: Parcel): AddressMultipleCurrencyMatchWarning =
                AddressMultipleCurrencyMatchWarning(
                    currencies = parcel.createStringArrayList()
                )

            override fun newArray(size: Int) = arrayOfNulls<AddressMultipleCurrencyMatchWarning>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeStringList(currencies)
        }
    }
}
