/*
 * Runs one lazily built inner strategy per url and per factory level over a live report, and
 * relabels their block and release results as suspicious-activity operations tagged with the
 * level.
 */
package com.obdavex.ratelimit

import com.obdavex.core.components.supervisor.common.NetworkLiveReport
import java.util.LinkedList

data class SuspiciousActivityLimit(
        private val innerLimitFactories: List<(url: String) -> RateLimitStrategy>)
    : RateLimitStrategy
{

    // One cache of per-url limits for each factory level
    private val caches = List(innerLimitFactories.size) { HashMap<String, RateLimitStrategy>() }

    override fun evaluate(report: NetworkLiveReport): Array<RateLimiterOperation> {
        val result = LinkedList<RateLimiterOperation>()
        report.forEachEntry { entry ->
            caches.forEachIndexed { index, cache ->
                val limit = cache.getOrPut(entry.key, { innerLimitFactories[index](entry.key) })
                // The inner strategy receives the whole report, so which urls it judges depends on
                // that strategy.
                limit.evaluate(report).forEach {
                    val level = "level$index"
                    when (it) {
                        is BlockOperation ->
                            result.add(SuspiciousActivityOperation(it.url, it.info, level))
                        is ReleaseOperation ->
                            result.add(ReleaseOperation(SuspiciousActivityOperation.buildKey(entry.key, level)))
                        else -> {}
                    }
                }
            }
        }
        return result.toTypedArray()
    }
}
