/*
 * Returns an ErrorInfo that carries the error object itself as its tag and has isCustomPresenter
 * set. No message is passed.
 */
package com.obdavex.errors.parsing

import com.obdavex.error.ErrorInfo
import kotlin.reflect.KClass

class CriticalUpdatesMessageParser(kClass: KClass<*>) : TypedErrorParser<Any>(kClass as KClass<Any>) {

    override fun parseError(err: Any): ErrorInfo =
            ErrorInfo(tag = err as CriticalUpdatesErrorParser, isCustomPresenter = true)
}
