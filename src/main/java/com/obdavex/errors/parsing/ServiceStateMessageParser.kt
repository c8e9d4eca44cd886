/*
 * Wraps a ServiceStateException as the tag of an ErrorInfo with isCustomPresenter set and no
 * message, so the exception itself is kept for later handling.
 */
package com.obdavex.errors.parsing

import com.obdavex.error.ErrorInfo
import com.obdavex.model.error.serviceState.ServiceStateException
import kotlin.reflect.KClass

class ServiceStateMessageParser(kClass: KClass<*>) : TypedErrorParser<Any>(kClass as KClass<Any>) {

    override fun parseError(err: Any): ErrorInfo {
        return ErrorInfo(tag = err as ServiceStateException, isCustomPresenter = true)
    }
}
