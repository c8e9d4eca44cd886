/*
 * Exposes presenter.onLoginError as a (Throwable) -> Boolean function and returns that method's
 * answer for each error.
 */
package com.obdavex.presenters.login.flow

internal class LoginErrorReference(
    private val presenter: LoginPresenterImpl
) : (Throwable) -> Boolean {

    override fun invoke(p1: Throwable): Boolean {
        return onLoginError(p1)
    }

    private fun onLoginError(throwable: Throwable) = presenter.onLoginError(throwable)
}
