/*
 * Base for parsers that forward both parse and canParse to one fixed delegate; each subclass picks
 * that delegate in its superclass constructor call.
 */
package com.obdavex.errors.parsing

import com.obdavex.error.ErrorInfo

open class DelegatingErrorParser(
    private val delegate: ErrorParser
) : ErrorParser {

    override fun parse(err: Any): ErrorInfo = delegate.parse(err)

    override fun canParse(err: Any): Boolean = delegate.canParse(err)
}
