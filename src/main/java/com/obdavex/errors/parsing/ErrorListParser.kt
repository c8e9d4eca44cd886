/*
 * Turns a list of throwables into one ErrorInfo whose message joins each distinct, non-blank
 * parsed message with line breaks between them.
 */
package com.obdavex.errors.parsing

import android.text.SpannableStringBuilder
import app.spans.appendNewLines
import com.obdavex.error.ErrorInfo

class ErrorListParser(private val delegateParser: () -> ErrorParser) {

    /**
     * The delegate factory is called once per exception; blank messages are dropped and repeats
     * merged, so messages a, blank, a, b leave just a and b.
     */
    fun parseAll(exceptions: List<Throwable>): ErrorInfo {
        val errorMessages: List<CharSequence> = exceptions
                .map { delegateParser().parse(it).message }
                .filter { it.isNotBlank() }
                .distinct()
        var result = SpannableStringBuilder()
        errorMessages.forEach { msg ->
            result = result
                    .append(msg)
                    .appendNewLines(2)
        }
        // removeSuffix strips the separator after the last message only if it is exactly two line
        // feeds; an empty list gives an empty message.
        return ErrorInfo(result.removeSuffix("\n\n"))
    }
}
