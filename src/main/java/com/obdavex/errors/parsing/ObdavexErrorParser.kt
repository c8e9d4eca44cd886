/*
 * Takes the first non-empty of the exception's message and error code, as
 * StringUtils.firstNonEmpty picks it; a null result gives the empty default ErrorInfo.
 */
package com.obdavex.errors.parsing

import com.obdavex.error.ErrorInfo
import com.obdavex.model.error.ObdavexException
import com.obdavex.utils.StringUtils
import kotlin.reflect.KClass

class ObdavexErrorParser(errorClass: KClass<ObdavexException>) : TypedErrorParser<ObdavexException>(errorClass) {
    override fun parseError(err: ObdavexException): ErrorInfo {
        val message = StringUtils.firstNonEmpty(err.message, err.errorCode)
        return if (message != null) ErrorInfo(message) else ErrorInfo.Defaults.empty()
    }
}
