/*
 * Supplies the error-handling objects: a MapStruct ErrorsMapper, plus the concrete formatter and
 * parser bound to their interfaces.
 */
package com.obdavex.error.mapping

import com.obdavex.core.errors.network.api.model.ErrorsMapper
import org.mapstruct.factory.Mappers

class ErrorModule {

    fun provideErrorsMapper(): ErrorsMapper {
        // Mappers.getMapper loads the generated mapper implementation at runtime.
        return Mappers.getMapper(ErrorsMapper::class.java)
    }

    fun provideErrorFormatter(errorMessageFormatter: ErrorMessageFormatter): ErrorFormatter {
        return errorMessageFormatter
    }

    fun provideErrorParser(parser: FirstMatchErrorParser): ObdavexErrorParser {
        // FirstMatchErrorParser serves wherever a ObdavexErrorParser is requested.
        return parser
    }
}
