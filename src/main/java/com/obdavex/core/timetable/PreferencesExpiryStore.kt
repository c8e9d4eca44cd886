/*
 * Persists expiry deadlines through Preferences as absolute wall-clock milliseconds, with put
 * storing now plus the duration converted to milliseconds.
 */
package com.obdavex.core.timetable

import com.obdavex.core.cache.TimeSource
import com.obdavex.core.components.preferences.Preferences
import java.util.concurrent.TimeUnit

class PreferencesExpiryStore(
        private val preferences: Preferences,
        private val obdavexTime: TimeSource
) : ExpiryStorage {

    // A missing tag falls back to the current time, so it counts as expired.
    override fun isExpired(tag: String): Boolean =
            currentTime().let { currentTime -> currentTime >= preferences.getLong(tag, currentTime) }

    override fun clear() {
        preferences.clear()
    }

    /**
     * Long.MIN_VALUE marks an absent key, so a stored deadline equal to Long.MIN_VALUE would read
     * as missing.
     */
    override fun contains(tag: String): Boolean =
            preferences.getLong(tag, Long.MIN_VALUE) != Long.MIN_VALUE

    override fun put(tag: String, value: Long, timeUnit: TimeUnit) {
        // E.g. 2 MINUTES at now 10000 stores 130000.
        preferences.putLong(tag, currentTime() + TimeUnit.MILLISECONDS.convert(value, timeUnit))
    }

    private fun currentTime(): Long {
        return obdavexTime.wallTimeMillis
    }

}
