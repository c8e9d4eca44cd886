/*
 * Fallback parser that accepts any error and always returns the empty default ErrorInfo.
 */
package com.obdavex.errors.parsing

import com.obdavex.error.ErrorInfo

class DefaultErrorParser : ErrorParser {
    override fun parse(err: Any) = ErrorInfo.Defaults.empty()
    override fun canParse(err: Any) = true
}
