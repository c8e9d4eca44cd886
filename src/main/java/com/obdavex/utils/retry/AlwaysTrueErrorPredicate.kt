/*
 * Accepts every throwable, because invoke returns true for any error.
 */
package com.obdavex.utils.retry

internal object AlwaysTrueErrorPredicate : (Throwable) -> Boolean {
    override fun invoke(it: Throwable) = true
}
