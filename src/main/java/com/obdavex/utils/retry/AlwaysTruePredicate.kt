/*
 * Returns true for every throwable, so no error is ever filtered out.
 */
package com.obdavex.utils.retry

internal object AlwaysTruePredicate : (Throwable) -> Boolean {
    override fun invoke(p1: Throwable) = true
}
