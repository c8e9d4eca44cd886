/*
 * Stores an expiry time per string tag and reports whether it has passed.
 */
package com.obdavex.core.timetable

import java.util.concurrent.TimeUnit

interface ExpiryStorage {

    fun put(tag: String, value: Long, timeUnit: TimeUnit)

    fun isExpired(tag: String): Boolean

    fun clear()

    fun contains(tag: String): Boolean
}
