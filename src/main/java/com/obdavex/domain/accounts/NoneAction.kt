/*
 * A singleton action that is never allowed, parcelled as a single int marker.
 */
package com.obdavex.domain.accounts

import android.os.Parcel
import android.os.Parcelable

object NoneAction : AccountAction() {

    override fun isAllowed() = false

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    @JvmField val CREATOR = NoneActionCreator()

    class NoneActionCreator : Parcelable.Creator<NoneAction?> {
        override fun createFromParcel(parcel: Parcel): NoneAction? {
            // Any nonzero int restores the same singleton instance; a zero yields null.
            return if (parcel.readInt() != 0) NoneAction else null
        }

        override fun newArray(size: Int): Array<NoneAction?> {
            return arrayOfNulls(size)
        }
    }

}
