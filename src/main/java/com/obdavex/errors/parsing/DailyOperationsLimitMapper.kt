/*
 * Formats the daily operations-limit message with err.count as the argument of the string resource
 * through Resources.getString.
 */
package com.obdavex.errors.parsing

import com.obdavex.R
import com.obdavex.error.ErrorInfo
import com.obdavex.model.limits.errors.DailyOperationsLimitReachedException
import kotlin.reflect.KClass

class DailyOperationsLimitMapper(errClass: KClass<DailyOperationsLimitReachedException>,
                                 private val helper: LimitsErrorParser
) : TypedErrorParser<DailyOperationsLimitReachedException>(errClass) {

    override fun parseError(err: DailyOperationsLimitReachedException): ErrorInfo {
        // No amount or currency is involved here, unlike the daily amount limit.
        return ErrorInfo(helper.resources.getString(R.string.limits_error_daily_operations_limit_format, err.count))
    }

}
