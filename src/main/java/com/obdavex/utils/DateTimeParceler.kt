/*
 * Adapts the nullable DateTime Parcel read and write extensions to the Parceler interface used by
 * Parcelize.
 */
package com.obdavex.utils

import android.os.Parcel
import kotlinx.android.parcel.Parceler
import org.joda.time.DateTime

object DateTimeParceler : Parceler<DateTime?> {

    override fun create(parcel: Parcel): DateTime? {
        return parcel.readDateTime()
    }

    override fun DateTime?.write(parcel: Parcel, flags: Int) {
        parcel.writeDateTime(this)
    }

}
