/*
 * Wraps a parcel so that invoking it returns the parcel's marshalled bytes.
 */
package com.obdavex.db.common

import android.os.Parcel

private class MarshallParcel(private val parcel: Parcel) : () -> ByteArray {
    override fun invoke(): ByteArray = parcel.marshall()
}
