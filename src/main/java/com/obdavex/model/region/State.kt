/*
 * Models a state with a code, a name and a supported flag, orders states by name, and writes its
 * three fields to a Parcel.
 */
package com.obdavex.model.region

import android.os.Parcel
import android.os.Parcelable

data class State(var code: String = "",
            var name: String = "",
            @get:JvmName("isSupported") var supported: Boolean = false):Parcelable, Comparable<State> {

    /**
     * Sorts alphabetically by name
     */
    override fun compareTo(other: State): Int {
        // Compares names only and is case-sensitive: "Alaska" sorts before "Texas" but "alaska"
        // sorts after it, and equal names compare as 0 even when the codes differ.
        return name.compareTo(other.name)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
        dest.writeInt(if (supported) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {


            override fun createFromParcel(parcel: Parcel): State {
                // Reads the code, then the name, then the flag, matching the order in
                // writeToParcel.
                return State(parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }
    }
}
