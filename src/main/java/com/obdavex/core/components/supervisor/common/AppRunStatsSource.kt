/*
 * Reporter type that takes foreground flags and reports AppRunStats.
 */
package com.obdavex.core.components.supervisor.common

import com.obdavex.ratelimit.base.Reporter

interface AppRunStatsSource : Reporter<Boolean, AppRunStats> {
}
