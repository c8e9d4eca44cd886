/*
 * Flattens an ObdavexCompositeException into one message by parsing each inner error through
 * ObdavexErrorChain and joining the non-empty results with blank lines.
 */
package com.obdavex.errors.parsing

import com.obdavex.error.ErrorInfo
import com.obdavex.model.error.ObdavexCompositeException

class ObdavexCompositeErrorParser(private val obdavexErrorParser: ObdavexErrorChain) : ErrorParser {

    override fun parse(err: Any): ErrorInfo {
        return ErrorInfo(buildMessage(err as ObdavexCompositeException))
    }

    override fun canParse(err: Any): Boolean {
        // parse casts without checking, so callers must get true here first; empty composites are
        // left to other parsers.
        return err is ObdavexCompositeException && !err.isEmpty
    }

    private fun buildMessage(e: ObdavexCompositeException): String {
        val buffer = StringBuilder()
        for (err in e.errors) {
            val errInfo = obdavexErrorParser.parse(err)
            if (errInfo.message.isEmpty()) {
                continue
            }

            buffer.append(errInfo.message).append("\n\n")
        }

        if (buffer.isNotEmpty()) {
            // Cuts the trailing separator, so inner messages a and b end up as a, a blank line,
            // then b.
            buffer.delete(buffer.length - 2, buffer.length)
        }

        return buffer.toString()
    }
}
