/*
 * Holds a plain currency-and-format pair that implements CardCategory, and parcels it as the
 * currency Parcelable followed by the format's enum name.
 */
package com.obdavex.model.ordercard

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.accounts.CardFormat
import com.obdavex.model.currency.Currency

internal data class FlatCategory(
        override val currency: Currency,
        override val format: CardFormat
) : CardCategory {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(currency, flags)
        // The enum is stored by name, so reading it back depends on CardFormat keeping that
        // constant's name, not its ordinal.
        parcel.writeString(format.name)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlatCategory> = object : Parcelable.Creator<FlatCategory> {
            // Reads in write order. valueOf throws IllegalArgumentException for a name that
            // CardFormat lacks.
            override fun createFromParcel(parcel: Parcel) = FlatCategory(
                    parcel.readParcelable<Currency>(FlatCategory::class.java.classLoader)!!,
                    CardFormat.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int) = arrayOfNulls<FlatCategory>(size)
        }
    }

}
