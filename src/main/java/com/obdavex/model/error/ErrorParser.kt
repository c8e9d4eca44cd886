/*
 * Converts an ObdavexException to type T through the parser function, and returns null unless the
 * exception's error code equals expectedCode.
 */
package com.obdavex.model.error

class ErrorParser<T : Exception> constructor(
        private val expectedCode: String,
        private val parser: (ObdavexException) -> T) {

    private fun parse(e: ObdavexException) : T {
        return parser(e)
    }

    private fun matchesCode(e: ObdavexException) : Boolean {
        // An empty error code never matches, even when expectedCode is empty.
        return e.hasErrorCode() && e.errorCode == expectedCode
    }

    fun parseMatching(error: ObdavexException) : T? {
        return if (matchesCode(error)) {
            parse(error)
        } else {
            null
        }
    }
}
