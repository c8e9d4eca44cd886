/*
 * Turns a decoded service error body into a composite exception. Its errors are formatted and
 * then, where a parser recognises them, replaced by more specific exceptions.
 */
package com.obdavex.error.mapping

import com.obdavex.core.components.network.providers.ErrorConverterFactory.ServiceErrorType
import com.obdavex.core.errors.network.api.model.ErrorsMapper
import com.obdavex.core.errors.network.api.model.ObdavexErrorResponseApiModel
import com.obdavex.model.error.ObdavexCompositeException

class ErrorResponseMapper(
    private val errorMessageFormatter: ErrorFormatter,
    private val errorsMapper: ErrorsMapper,
    private val parser: ObdavexErrorParser
) : ServiceErrorType<ObdavexErrorResponseApiModel> {

    override fun getErrorClass() = ObdavexErrorResponseApiModel::class

    override fun toParsedException(response: ObdavexErrorResponseApiModel): ObdavexCompositeException {
        val compositeException = errorsMapper.mapCompositeException(response)
        // This runs before parsing, so the parsers only see the composite after the formatter has
        // processed it. The formatter's return value is not used.
        errorMessageFormatter.formatErrors(compositeException)
        // An error the parser does not recognise is kept as it is, so the list keeps its size and
        // order.
        val errors = compositeException.errors.map { parser.parse(it) ?: it }
        return ObdavexCompositeException(errors)
    }
}
