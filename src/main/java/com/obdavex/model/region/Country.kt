/*
 * Describes a country by code, status flags and its states, and writes them to a Parcel so that a
 * Country and its nested State records can be rebuilt field by field in the same order.
 */
package com.obdavex.model.region

import android.os.Parcel
import android.os.Parcelable

data class Country(var alpha2: String = "",
              var isSanctioned: Boolean = false,
              var isNonServiced: Boolean = false,
              var isStateRequired: Boolean = false,
              var states: List<State> = emptyList()) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(alpha2)
        // Each flag is stored as 1 or 0 and read back as true for any nonzero int.
        dest.writeInt(if (isSanctioned) 1 else 0)
        dest.writeInt(if (isNonServiced) 1 else 0)
        dest.writeInt(if (isStateRequired) 1 else 0)
        // The count goes first so the reader knows how many State records follow: a country with 2
        // states writes 2 and then both records inline.
        dest.writeInt(states.size)
        states.forEach { it.writeToParcel(dest, 0) }
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Country> = object : Parcelable.Creator<Country> {

            override fun newArray(size: Int): Array<Country?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): Country {
                val alpha2 = parcel.readString()
                val sanctioned = parcel.readInt() != 0
                val nonServiced = parcel.readInt() != 0
                val isStateRequired = parcel.readInt() != 0
                var stateSize = parcel.readInt()
                val states = ArrayList<State>(stateSize)
                // Counts down from the stored size and reads one State on each pass, so a count of
                // 0 gives an empty list.
                while (stateSize != 0) {
                    states.add(State.CREATOR.createFromParcel(parcel))
                    stateSize--
                }

                return Country(alpha2, sanctioned, nonServiced, isStateRequired, states)
            }
        }
    }
}
