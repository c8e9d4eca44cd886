/*
 * Unwraps an AccountLimitsException to its limitException and passes that one-element list to the
 * ErrorListParser. The inner error then gets whatever result parseAll produces for it.
 */
package com.obdavex.errors.parsing

import com.obdavex.error.ErrorInfo
import com.obdavex.services.exchange.errors.AccountLimitsException
import kotlin.reflect.KClass

class AccountLimitsJoinParser(
    kClass: KClass<*>,
    private val joiner: ErrorListParser
) : TypedErrorParser<Any>(kClass as KClass<Any>) {

    override fun parseError(err: Any): ErrorInfo {
        err as AccountLimitsException
        return joiner.parseAll(listOf(err.limitException))
    }
}
