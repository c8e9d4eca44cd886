/*
 * Builds the message for an all-time operations limit from a string resource, with no amount or
 * currency formatting involved.
 */
package com.obdavex.errors.parsing

import com.obdavex.R
import com.obdavex.error.ErrorInfo
import com.obdavex.model.limits.errors.AllTimeOperationsLimitReachedException
import kotlin.reflect.KClass

class AllTimeOperationsLimitMapper(errClass: KClass<AllTimeOperationsLimitReachedException>,
                                   private val helper: LimitsErrorParser
) : TypedErrorParser<AllTimeOperationsLimitReachedException>(errClass) {

    override fun parseError(err: AllTimeOperationsLimitReachedException): ErrorInfo {
        // Resources.getString with arguments formats the resource as String.format does, so
        // err.count fills its placeholder in the returned text.
        return ErrorInfo(helper.resources.getString(R.string.limits_error_all_time_operations_limit_format, err.count))
    }
    
}
