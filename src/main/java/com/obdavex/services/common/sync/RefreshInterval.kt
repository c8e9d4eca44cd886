/*
 * Refresh periods in milliseconds, each built from a smaller one; for example, DAY is 24 ×
 * 3,600,000 = 86,400,000.
 */
package com.obdavex.services.common.sync

enum class RefreshInterval(val timeMs: Long) {
    MINUTE(60000L),
    TWO_MINUTES(2 * MINUTE.timeMs),
    FIVE_MINUTES(5 * MINUTE.timeMs),
    HOUR(60 * MINUTE.timeMs),
    DAY(24 * HOUR.timeMs),
    WEEK(7 * DAY.timeMs)
}
