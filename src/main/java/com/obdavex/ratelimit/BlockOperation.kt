/*
 * Rate-limiter operation that blocks requests for one url suffix; its key comes from buildKey, so
 * a ReleaseOperation built with the same key refers to this block.
 */
package com.obdavex.ratelimit

import com.obdavex.analytics.NestedMapSource
import com.obdavex.core.components.supervisor.common.NetworkBlockRequestOrder
import com.obdavex.core.components.supervisor.common.NetworkOrder

data class BlockOperation(val url: String,
                          val info: NestedMapSource<Any>)
    : RateLimiterOperation()
{
    private val key = buildKey(url)

    /**
     * The predicate matches any request whose encoded path ends with url, e.g. url "/feed" matches
     * "/api/feed".
     */
    private val order = NetworkBlockRequestOrder({ request -> request.url().encodedPath().endsWith(url) })

    companion object BlockKeyFactory {

        fun buildKey(url: String): String {
            return "block-$url"
        }
    }

    override fun key(): String {
        return key
    }

    override val limiter: NetworkOrder
        get() = order
}
