package com.obdavex.utils

import android.os.Parcel
import kotlinx.android.parcel.Parceler

/**
 * Writes [value] through the parceler's member extension, for the models that call
 * `SomeParceler.write(value, parcel, flags)`.
 */
fun <T> Parceler<T>.write(value: T, parcel: Parcel, flags: Int) {
    value.write(parcel, flags)
}
