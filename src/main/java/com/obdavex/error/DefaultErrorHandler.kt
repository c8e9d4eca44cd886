/*
 * Routes any error through the ErrorParser and, when it parses to a non-null ErrorInfo, hands that
 * to the ErrorPresenter.
 */
package com.obdavex.error

import com.obdavex.errors.parsing.ErrorParser

class DefaultErrorHandler(
        private val errorParser: ErrorParser,
        private val errorPresenter: ErrorPresenter
) : ErrorHandler {

    override fun handle(error: Any) {
        if (errorParser.canParse(error)) {
            errorParser.parse(error)?.let { errorPresenter.present(it) }
        }
    }
}
