package com.obdavex.db.common

import android.os.Parcel
import android.os.Parcelable

private class ReadParcelable(private val parcel: Parcel, private val creator: Parcelable.Creator<*>) : () -> Any? {
    override fun invoke(): Any? {
        // skip the string stored in front of the object
        parcel.readString()
        // Reads the object that follows the string; order must match writing.
        return creator.createFromParcel(parcel)
    }
}
