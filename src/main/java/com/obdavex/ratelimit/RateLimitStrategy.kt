/*
 * Contract for turning a live network report into zero or more rate-limiter operations.
 */
package com.obdavex.ratelimit

import com.obdavex.core.components.supervisor.common.NetworkLiveReport

interface RateLimitStrategy {
    fun evaluate(report: NetworkLiveReport): Array<RateLimiterOperation>
}
