/*
 * Pairs a Country with an optional state string and writes both to a Parcel, with the country's
 * fields inline before the state.
 */
package com.obdavex.model.region

import android.os.Parcel
import android.os.Parcelable

data class Region(val country: Country, val state: String?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        country.writeToParcel(dest, 0)
        dest.writeString(state)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Region?> = object : Parcelable.Creator<Region?> {


            override fun createFromParcel(parcel: Parcel): Region {
                // The country must be read first, because its fields sit ahead of the state string
                // in the parcel.
                return Region(Country.CREATOR.createFromParcel(parcel),
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<Region?> {
                return arrayOfNulls(size)
            }
        }
    }
}
