/*
 * Operation recording suspicious activity on a url at a given level; its limiter is
 * NoOpNetworkOrder rather than a request predicate, and its key includes the qualifier so each
 * level gets its own key.
 */
package com.obdavex.ratelimit

import com.obdavex.analytics.NestedMapSource
import com.obdavex.core.components.supervisor.common.NetworkOrder
import com.obdavex.core.components.supervisor.common.NoOpNetworkOrder

data class SuspiciousActivityOperation(val url: String,
                                       val info: NestedMapSource<Any>,
                                       private val qualifier: String)
    : RateLimiterOperation()
{
    private val key = buildKey(url, qualifier)
    private val order = NoOpNetworkOrder

    companion object SuspiciousKeyFactory {

        fun buildKey(url: String, qualifier: String): String {
            // For example, qualifier "level0" and url "/a" give "suspicious-activity-level0-/a".
            return "suspicious-activity-$qualifier-$url"
        }
    }

    override fun key(): String {
        return key
    }

    override val limiter: NetworkOrder
        get() = order
}
