/*
 * Fills an analytics object with general app-run info first and then with the scout's current push
 * subscription counters.
 */
package com.obdavex.ratelimit.pushsubscribe

import com.obdavex.analytics.AnalyticsObject
import com.obdavex.ratelimit.AppRunStatsReporter

class PushSubscribeLogger(
        private val generalInfoProvider: AppRunStatsReporter,
        private val pushSubscribeScout: PushSubscribeReporter
) {

    fun report(obj: AnalyticsObject<Any>) {
        generalInfoProvider.appendInfo(obj)
        pushSubscribeScout.report.report(obj)
    }
}
