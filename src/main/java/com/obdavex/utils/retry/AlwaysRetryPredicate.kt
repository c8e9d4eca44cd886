/*
 * Always reports a throwable as retryable, whatever its type.
 */
package com.obdavex.utils.retry

internal object AlwaysRetryPredicate : (Throwable) -> Boolean {
    override fun invoke(p1: Throwable) = true
}
