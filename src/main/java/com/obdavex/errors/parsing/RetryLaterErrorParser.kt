/*
 * Claims ObdavexRetryRequestLaterException and maps it to an ErrorInfo built with no arguments
 * rather than a text of its own.
 */
package com.obdavex.errors.parsing

import com.obdavex.core.components.network.ObdavexRetryRequestLaterException
import com.obdavex.error.ErrorInfo
import kotlin.reflect.KClass

class RetryLaterErrorParser(
        errorClass: KClass<ObdavexRetryRequestLaterException>
) : TypedErrorParser<ObdavexRetryRequestLaterException>(errorClass) {
    override fun parseError(err: ObdavexRetryRequestLaterException): ErrorInfo {
        return ErrorInfo()
    }

}
