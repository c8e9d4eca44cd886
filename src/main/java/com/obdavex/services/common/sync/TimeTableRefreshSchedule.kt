/*
 * Backs a RefreshSchedule with an ExpiryStorage. Expiry of the tag entry makes a refresh pending,
 * and a separate mark entry, written only by reset, keeps isEnabled true while it is stored.
 */
package com.obdavex.services.common.sync

import com.obdavex.core.timetable.ExpiryStorage
import java.util.concurrent.TimeUnit

class TimeTableRefreshSchedule(private val tag: String,
                               private val timeTable: ExpiryStorage,
                               private val duration: Long) : RefreshSchedule {

    private val markKey = tag + "-_|mark"

    /**
     * Changes only the tag entry, so the mark keeps the lifetime set by the last reset.
     */
    override fun setInterval(interval: Long) {
        timeTable.put(tag, interval, TimeUnit.MILLISECONDS)
    }

    override fun isPending(): Boolean = timeTable.isExpired(tag)

    override fun reset() {
        timeTable.put(tag, duration, TimeUnit.MILLISECONDS)
        timeTable.put(markKey, duration, TimeUnit.MILLISECONDS)
    }

    override fun isEnabled(): Boolean = timeTable.contains(markKey)
}
