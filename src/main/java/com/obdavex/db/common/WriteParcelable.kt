/*
 * Writes the given Parcelable into the parcel with flags 0 when invoked.
 */
package com.obdavex.db.common

import android.os.Parcel
import android.os.Parcelable

private class WriteParcelable(private val parcel: Parcel, private val obj: Parcelable) : () -> Unit {
    override fun invoke() {
        parcel.writeParcelable(obj, 0)
    }
}
