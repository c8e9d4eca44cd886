/*
 * Claims HttpException and turns every such error into the empty default ErrorInfo, so it
 * contributes no message text.
 */
package com.obdavex.errors.parsing

import com.obdavex.error.ErrorInfo
import com.obdavex.model.error.HttpException
import kotlin.reflect.KClass

class HttpErrorParser(
        errorClass: KClass<HttpException>
) : TypedErrorParser<HttpException>(errorClass) {
    override fun parseError(err: HttpException): ErrorInfo {
        return ErrorInfo.Defaults.empty()
    }
}
