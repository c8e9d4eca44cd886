/*
 * Treats every throwable as a match by always returning true.
 */
package com.obdavex.utils.retry

internal object TrueThrowablePredicate : (Throwable) -> Boolean {
    override fun invoke(p1: Throwable) = true
}
