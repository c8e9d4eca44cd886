/*
 * Writes a nullable DateTime to a Parcel as one formatted string with milliseconds and zone. A
 * null is written as a null string and read back as null. Reads must follow the same order as
 * writes.
 */
package com.obdavex.utils

import android.os.Parcel
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

private val FORMATTER: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS ZZZ")

fun Parcel.readDateTime(): DateTime? {
    val str: String? = readString()
    return if (str != null) FORMATTER.parseDateTime(str) else null
}

fun Parcel.writeDateTime(time: DateTime?) {
    writeString(if (time != null) FORMATTER.print(time) else null)
}
