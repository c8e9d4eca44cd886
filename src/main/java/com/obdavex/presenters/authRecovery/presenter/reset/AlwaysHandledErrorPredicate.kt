/*
 * Predicate that counts any error as handled, whatever its type.
 */
package com.obdavex.presenters.authRecovery.presenter.reset

object AlwaysHandledErrorPredicate : (Throwable) -> Boolean {
    override fun invoke(error: Throwable): Boolean = true
}
