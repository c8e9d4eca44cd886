package com.obdavex.ratelimit

/**
 * Singleton operation with a fixed key, returned by strategies when no threshold is crossed.
 */
object NoOpOperation: RateLimiterOperation() {

    private var label = "nope"

    override fun key(): String {
        return label
    }
}
