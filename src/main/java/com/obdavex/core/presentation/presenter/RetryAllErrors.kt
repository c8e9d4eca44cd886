/*
 * Retry predicate that accepts every throwable, so any error is retried.
 */
package com.obdavex.core.presentation.presenter

internal object RetryAllErrors : (Throwable) -> Boolean {
    override fun invoke(it: Throwable): Boolean = true
}
