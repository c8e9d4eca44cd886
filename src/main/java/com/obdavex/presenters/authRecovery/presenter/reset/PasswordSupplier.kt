/*
 * Wraps a fixed password string as a no-argument function that returns it on every call.
 */
package com.obdavex.presenters.authRecovery.presenter.reset

internal class PasswordSupplier(
    private val password: String
) : () -> String {

    override fun invoke(): String {
        return password
    }
}
