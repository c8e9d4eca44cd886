package com.obdavex.core.components.network.serialization

import org.joda.time.chrono.ISOChronology
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import java.util.Locale

// The first format is also the one used for serialization.
val formatters: Array<DateTimeFormatter> = arrayOf(
        DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZZ")
                .withLocale(Locale.US)
                .withChronology(ISOChronology.getInstanceUTC())
                .withZoneUTC(),
        DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")
                .withLocale(Locale.US)
                .withChronology(ISOChronology.getInstanceUTC())
                .withZoneUTC()
)
