/*
 * Builds the rate limit strategies. The first is one hourly call limit on the subscribe request,
 * which reports through the push subscribe logger. The second is a suspicious activity limit made
 * of four hourly call limits that report app run stats. The module also exposes the publish
 * channel as the operation channel interface.
 */
package com.obdavex.ratelimit

import com.obdavex.ratelimit.pushsubscribe.PushSubscribeLogger
import com.obdavex.core.components.supervisor.common.Clock
import com.obdavex.utils.StringUtils

class RateLimitModule {

    fun createSubscribeLimit(infoCollector: PushSubscribeLogger, timer: Clock): RateLimitStrategy {
        return CallsInIntervalRateLimit(
                StringUtils.stripQuery("auth/subscribe?platform=gcm"),
                3600000L, // one hour
                50,
                5,
                infoCollector::report,
                timer
        )
    }

    fun createGeneralLimit(generalInfoProvider: AppRunStatsReporter, timer: Clock): RateLimitStrategy {
        // The suspicious activity limit supplies the url to each tier. The tiers differ only in
        // their block threshold, which is 200, 400, 600 or 800 calls.
        fun createLimit(url: String, maxCallsToBlock: Int) = CallsInIntervalRateLimit(
                url,
                3600000L, // one hour
                maxCallsToBlock,
                50,
                generalInfoProvider::appendInfo,
                timer
        )

        return SuspiciousActivityLimit(listOf(
                { createLimit(it, 200) },
                { createLimit(it, 400) },
                { createLimit(it, 600) },
                { createLimit(it, 800) }
        ))
    }

    fun toLimit(scout: PublishRateLimiterChannel): RateLimiterOperationChannel = scout

}
