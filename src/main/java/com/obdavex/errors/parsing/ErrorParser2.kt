package com.obdavex.errors.parsing

import com.obdavex.error.ErrorInfo

/**
 * canParse should be checked before parse. A chain returns null only where its implementation
 * allows it.
 */
interface ErrorParser2 {
    fun parse(err: Any): ErrorInfo?
    fun canParse(err: Any): Boolean
}
