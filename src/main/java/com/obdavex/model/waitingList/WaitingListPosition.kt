/*
 * Wraps one waiting-list position as a Parcelable that crosses a Parcel as a single int; the
 * default of -1 means no position.
 */
package com.obdavex.model.waitingList

import android.os.Parcel
import android.os.Parcelable

data class WaitingListPosition(
    var position: Int = -1
) : Parcelable {

    /**
     * Zero counts as a position; only negatives, such as the default -1, report none.
     */
    fun hasPosition(): Boolean = position >= 0

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(position)
    }

    companion object CREATOR : Parcelable.Creator<WaitingListPosition> {

        /**
         * Reads the one int that writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel): WaitingListPosition {
            return WaitingListPosition(
                position = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WaitingListPosition?> = arrayOfNulls(size)
    }
}
