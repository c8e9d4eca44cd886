/*
 * Joins the results of every ValidationException inside a CompositeException into one
 * ValidationException, so failures holding one and two results become one with three. Other
 * wrapped exceptions are dropped. Any other error, or a composite with no results, is re-emitted
 * unchanged.
 */
package com.obdavex.domain.validation

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.exceptions.CompositeException
import io.reactivex.functions.Function

internal object CompositeErrorMapper: Function<Throwable, CompletableSource> {
    override fun apply(it: Throwable): CompletableSource {
        if (it is CompositeException) {
            return it.exceptions
                    .map { it as? ValidationException }
                    .flatMap {
                        it?.validationResults ?: emptyList()
                    }
                    .takeIf { it.isNotEmpty() }
                    ?.let { Completable.error(ValidationException(it)) }
                    ?: Completable.error(it)
        }
        return Completable.error(it)
    }
}
