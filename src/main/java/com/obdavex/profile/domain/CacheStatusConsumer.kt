/*
 * Resets the shared time table for each profile it receives, so the table keeps only the current
 * status for one day.
 */
package com.obdavex.profile.domain

import com.obdavex.model.profile.CompleteProfile
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

internal class CacheStatusConsumer(
    private val outer: CachedCompleteProfileSource
) : Consumer<CompleteProfile> {
    override fun accept(it: CompleteProfile) {
        val status = it.verificationInfo.profileStatus
        // The clear comes before the put, so the table never holds more than one status name.
        outer.timeTable.clear()
        outer.timeTable.put(status.name, 1, TimeUnit.DAYS)
    }
}
