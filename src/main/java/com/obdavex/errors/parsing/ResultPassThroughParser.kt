/*
 * Returns an ErrorInfo given as the error unchanged, as the same instance, so already-built
 * results can go back through the chain.
 */
package com.obdavex.errors.parsing

import com.obdavex.error.ErrorInfo
import kotlin.reflect.KClass

class ResultPassThroughParser(kClass: KClass<*>) : TypedErrorParser<Any>(kClass as KClass<Any>) {
    override fun parseError(err: Any): ErrorInfo {
        return err as ErrorInfo
    }
}
