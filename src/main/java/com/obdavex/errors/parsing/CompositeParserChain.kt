package com.obdavex.errors.parsing

import com.obdavex.error.ErrorInfo

class CompositeParserChain(
    private val parsers: List<ErrorParser>
) : ErrorParser {

    /**
     * The default message is used when no parser matches, or when the
     * first match returns null; later parsers are not tried.
     */
    override fun parse(err: Any): ErrorInfo {
        val parser = findParser(err)
        parser ?: return ErrorInfo.Defaults.message
        return parser.parse(err) ?: ErrorInfo.Defaults.message
    }

    override fun canParse(err: Any): Boolean = findParser(err) != null

    /**
     * List order is precedence: the first parser that accepts the error wins.
     */
    private fun findParser(o: Any): ErrorParser? = parsers.firstOrNull { it.canParse(o) }
}
