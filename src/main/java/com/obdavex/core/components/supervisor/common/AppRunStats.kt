/*
 * Snapshot of app run timing: the foreground flag, time spent in that state, total running time
 * and the change count; fillAnalytics copies all four through the key helpers.
 */
package com.obdavex.core.components.supervisor.common

import com.obdavex.analytics.AnalyticsObject

data class AppRunStats(
        private val foreground: Boolean,
        private val duration: Long,
        private val appRunningDuration: Long,
        private val foregroundChangesCount: Int
) {
    fun fillAnalytics(obj: AnalyticsObject<Any>) {
        obj.putAppStateForeground(foreground)
        obj.putAppStateForegroundDuration(duration)
        obj.putForegroundChangesCount(foregroundChangesCount)
        obj.putAppRunningDuration(appRunningDuration)
    }
}
