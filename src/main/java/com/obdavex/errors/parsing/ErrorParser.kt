package com.obdavex.errors.parsing

import com.obdavex.error.ErrorInfo

/**
 * canParse should be checked before parse.
 */
interface ErrorParser {
    fun parse(err: Any): ErrorInfo
    fun canParse(err: Any): Boolean
}
