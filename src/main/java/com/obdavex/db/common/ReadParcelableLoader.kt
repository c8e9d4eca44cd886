/*
 * Reads one Parcelable with the given class loader, throwing NullPointerException when the read
 * yields null.
 */
package com.obdavex.db.common

import android.os.Parcel
import android.os.Parcelable

private class ReadParcelableLoader(private val parcel: Parcel, private val loader: ClassLoader?) : () -> Parcelable {
    override fun invoke(): Parcelable = parcel.readParcelable(loader) ?: throw NullPointerException()
}
