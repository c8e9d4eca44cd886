/*
 * Base for rate limiter operations, each with a key and an optional network order.
 */
package com.obdavex.ratelimit

import com.obdavex.core.components.supervisor.common.NetworkOrder

sealed class RateLimiterOperation {

    open val limiter: NetworkOrder? = null

    abstract fun key(): String

}
