/*
 * Exposes the shared not-empty filter, cast unchecked to whatever element type the caller needs.
 */
package com.obdavex.utils.retry

import io.reactivex.functions.Predicate

object RetryPredicates {
    @Suppress("UNCHECKED_CAST")
    fun <T> notEmptyPredicate() = NotEmptyPredicate as Predicate<T>

}
