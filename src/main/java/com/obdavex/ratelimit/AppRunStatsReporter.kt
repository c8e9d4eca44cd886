/*
 * Copies the run statistics held by the given stats source's current report into an analytics
 * object passed to appendInfo.
 */
package com.obdavex.ratelimit

import com.obdavex.analytics.AnalyticsObject
import com.obdavex.core.components.supervisor.common.AppRunStatsSource

class AppRunStatsReporter(appRunStatsScout: AppRunStatsSource) {

    private val scout: AppRunStatsSource = appRunStatsScout

    fun appendInfo(obj: AnalyticsObject<Any>) {
        scout.report.fillAnalytics(obj)
    }

}
