/*
 * Counts recent calls to one url in a sliding time window and turns the count into a block,
 * release or no-op operation, using separate thresholds for blocking and unblocking.
 */
package com.obdavex.ratelimit

import com.obdavex.analytics.AnalyticsObject
import com.obdavex.core.components.supervisor.common.Clock
import com.obdavex.core.components.supervisor.common.NetworkLiveReport
import com.obdavex.core.components.supervisor.common.ShortOpInfo
import com.obdavex.core.components.supervisor.common.putCallsCount
import com.obdavex.core.components.supervisor.common.putTimeInterval

data class CallsInIntervalRateLimit(
        val url: String,
        private val timeInterval: Long,
        private val maxCallsToBlock: Int,
        private val maxCallsToUnblock: Int,
        private val appendInfo: (report: AnalyticsObject<Any>) -> Unit,
        private val timer: Clock)
    : RateLimitStrategy
{
    override fun evaluate(report: NetworkLiveReport): Array<RateLimiterOperation> {
        return report.withOpsFor(url, { calls ->
            arrayOf(decide(url, calls))
        })
    }

    private fun decide(url: String, list: List<ShortOpInfo>): RateLimiterOperation {
        // Window start: with now 5000 and timeInterval 1000 it is 4000, so calls at 3900, 4000 and
        // 4500 count as 2 because the bound is inclusive.
        val timeStartInterval = timer.now() - timeInterval
        val runningCalls = list.count { it.time >= timeStartInterval}
        // Blocking is checked first, so it wins when both thresholds match; counts strictly
        // between the two thresholds give NoOpOperation.
        return when {
            runningCalls >= maxCallsToBlock -> {
                val info = AnalyticsObject<Any>()
                info.putTimeInterval(timeInterval)
                info.putCallsCount(runningCalls)
                appendInfo(info)
                BlockOperation(url, info)
            }
            runningCalls <= maxCallsToUnblock -> {
                // Uses BlockOperation's key builder, so the release names the same key as that
                // url's block.
                ReleaseOperation(BlockOperation.buildKey(url))
            }
            else -> {
                NoOpOperation
            }
        }
    }
}
