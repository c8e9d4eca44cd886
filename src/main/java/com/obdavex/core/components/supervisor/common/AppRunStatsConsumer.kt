/*
 * Adapts a Consumer of foreground flags to AppRunStatsScout, passing each value to its apply.
 */
package com.obdavex.core.components.supervisor.common

import com.obdavex.ratelimit.base.Consumer

internal class AppRunStatsConsumer<T>
constructor(
        private val scout: AppRunStatsScout
) : Consumer<Boolean> {
    override fun consume(value: Boolean) = scout.apply(value)

}
