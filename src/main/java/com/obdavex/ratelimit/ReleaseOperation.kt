/*
 * Operation whose key names the operation to lift, e.g. "block-/feed".
 */
package com.obdavex.ratelimit

data class ReleaseOperation(private val id: String): RateLimiterOperation() {
    override fun key(): String {
        return id
    }
}
