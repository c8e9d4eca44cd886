/*
 * Splits an RxJava CompositeException into its exceptions list and returns whatever the
 * ErrorListParser's parseAll produces for that list.
 */
package com.obdavex.errors.parsing

import com.obdavex.error.ErrorInfo
import io.reactivex.exceptions.CompositeException
import kotlin.reflect.KClass

class CompositeJoinParser(kClass: KClass<*>, private val joiner: ErrorListParser) : TypedErrorParser<Any>(kClass as KClass<Any>) {

    override fun parseError(err: Any): ErrorInfo {
        return joiner.parseAll((err as CompositeException).exceptions)
    }
}
