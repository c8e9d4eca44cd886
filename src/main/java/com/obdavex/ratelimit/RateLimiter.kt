/*
 * Tracks the network orders that rate limit strategies have put in place and applies or withdraws
 * them through the network dredd. On construction it subscribes a ReportConsumer to the network
 * scout. That consumer calls addOperation or removeOperation while it holds the activeLimits lock.
 */
package com.obdavex.ratelimit

import app.util.logTag
import com.obdavex.core.components.supervisor.common.NetworkDredd
import com.obdavex.core.components.supervisor.common.NetworkOrder
import com.obdavex.core.components.supervisor.common.NetworkScout
import com.obdavex.utils.AppLogger

class RateLimiter(networkScout: NetworkScout, private val networkDredd: NetworkDredd, internal val limits: Set<RateLimitStrategy>, internal val scout: RateLimiterOperationChannel) {

    /**
     * Keys join the strategy's hash code and the operation key, so at most one order is active per
     * strategy and key.
     */
    internal val activeLimits = HashMap<String, NetworkOrder>()

    init {
        networkScout.observeReport().subscribe(ReportConsumer<Any>(this))
    }

    internal fun removeOperation(strategy: RateLimitStrategy, op: RateLimiterOperation): Boolean {
        // A release with nothing active under its key returns false and leaves the dredd
        // untouched.
        val limit = activeLimits.remove(keyOf(strategy, op)) ?: return false
        AppLogger.debug(logTag, "applying rate limiter op: " + op)
        networkDredd.removeOrder(limit)
        return true
    }

    internal fun addOperation(strategy: RateLimitStrategy, op: RateLimiterOperation): Boolean {
        // Operations without a network order return false and are never recorded.
        val limiter = op.limiter ?: return false
        val key = keyOf(strategy, op)
        // A repeated add for an active key returns false, so the dredd never gets a second order.
        if (!activeLimits.containsKey(key)) {
            AppLogger.debug(logTag, "applying rate limiter op: " + op)
            activeLimits[key] = limiter
            networkDredd.consume(limiter)
            return true
        }
        return false
    }

    private fun keyOf(strategy: RateLimitStrategy, op: RateLimiterOperation) = "${strategy.hashCode()}-${op.key()}"
}
