/*
 * Singleton no-argument function; each invocation yields a new EmptyResult.
 */
package com.obdavex.accounts

internal object EmptyStateSupplier : Function0<EmptyResult> {

    override fun invoke(): EmptyResult {
        return EmptyResult()
    }
}
