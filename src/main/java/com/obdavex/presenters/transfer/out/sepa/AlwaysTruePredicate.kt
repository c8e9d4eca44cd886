/*
 * Implements a (Throwable) -> Boolean function that answers true for every throwable it is given.
 */
package com.obdavex.presenters.transfer.out.sepa

internal object AlwaysTruePredicate : (Throwable) -> Boolean {
    fun alwaysRetry(it: Throwable): Boolean {
        return true
    }

    override fun invoke(it: Throwable): Boolean {
        return alwaysRetry(it)
    }
}
