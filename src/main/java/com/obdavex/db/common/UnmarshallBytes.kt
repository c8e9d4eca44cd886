/*
 * Loads every byte of the given array into the parcel when invoked.
 */
package com.obdavex.db.common

import android.os.Parcel

private class UnmarshallBytes(private val parcel: Parcel, private val bytes: ByteArray) : () -> Unit {
    override fun invoke() {
        parcel.unmarshall(bytes, 0, bytes.size)
    }
}
