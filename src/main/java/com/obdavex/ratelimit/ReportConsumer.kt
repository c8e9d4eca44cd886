/*
 * Turns each network report into rate limiter changes. Every strategy evaluates the report, each
 * resulting operation is added or released on the owner, and the outcome goes to the owner's
 * operation channel.
 */
package com.obdavex.ratelimit

import com.obdavex.core.components.supervisor.common.NetworkLiveReport
import io.reactivex.functions.Consumer

internal class ReportConsumer<T>(val owner: RateLimiter) : Consumer<NetworkLiveReport> {

    override fun accept(networkLiveReport: NetworkLiveReport) {
        owner.limits.forEach {
            // HashMap is not thread-safe, so the lock covers both the lookup and the update of
            // activeLimits.
            synchronized(owner.activeLimits) {
                it.evaluate(networkLiveReport).forEach { op ->
                    // Release operations drop an active order, all others register one
                    val applied = if (op is ReleaseOperation) owner.removeOperation(it, op) else owner.addOperation(it, op)
                    // Every operation is reported, including duplicates or releases that changed
                    // nothing and so carry applied false.
                    owner.scout.apply(RateLimiterOperationReport(op, applied))
                }
            }
        }
    }

}
