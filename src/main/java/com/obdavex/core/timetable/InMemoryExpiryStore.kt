/*
 * Keeps expiry deadlines only in memory, in a ConcurrentHashMap, as absolute wall-clock
 * milliseconds taken from the TimeSource.
 */
package com.obdavex.core.timetable

import com.obdavex.core.cache.TimeSource
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class InMemoryExpiryStore(
        private val obdavexTime: TimeSource
) : ExpiryStorage {

    private val cache = ConcurrentHashMap<String, Long>()

    override fun isExpired(tag: String): Boolean =
            with(currentTime()) {
                // An absent tag counts as expired; otherwise the tag expires once now reaches its
                // deadline, e.g. put 5 SECONDS at 1000 stores 6000, so 5999 is live and 6000
                // expired.
                !contains(tag)
                        || this >= cache[tag] ?: Long.MIN_VALUE
            }

    override fun clear() {
        cache.clear()
    }

    override fun contains(tag: String): Boolean =
            cache.containsKey(tag)

    override fun put(tag: String, value: Long, timeUnit: TimeUnit) {
        cache[tag] = currentTime() + TimeUnit.MILLISECONDS.convert(value, timeUnit)
    }

    private fun currentTime(): Long {
        return obdavexTime.wallTimeMillis
    }

}
