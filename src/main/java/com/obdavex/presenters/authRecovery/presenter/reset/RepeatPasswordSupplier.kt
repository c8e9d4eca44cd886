/*
 * Wraps a fixed repeat-password string as a no-argument function that returns it unchanged on each
 * call.
 */
package com.obdavex.presenters.authRecovery.presenter.reset

internal class RepeatPasswordSupplier(
    private val repeatPassword: String
) : () -> String {

    override fun invoke(): String {
        return repeatPassword
    }
}
