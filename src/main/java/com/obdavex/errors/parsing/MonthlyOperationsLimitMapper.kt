/*
 * Formats the monthly operations-limit message with err.count as the argument of the string
 * resource through Resources.getString.
 */
package com.obdavex.errors.parsing

import com.obdavex.R
import com.obdavex.error.ErrorInfo
import com.obdavex.model.limits.errors.MonthlyOperationsLimitReachedException
import kotlin.reflect.KClass

class MonthlyOperationsLimitMapper(errClass: KClass<MonthlyOperationsLimitReachedException>,
                                   private val helper: LimitsErrorParser
) : TypedErrorParser<MonthlyOperationsLimitReachedException>(errClass) {

    override fun parseError(err: MonthlyOperationsLimitReachedException): ErrorInfo {
        // No amount or currency is involved here, unlike the monthly amount limit.
        return ErrorInfo(helper.resources.getString(R.string.limits_error_monthly_operations_limit_format, err.count))
    }

}
