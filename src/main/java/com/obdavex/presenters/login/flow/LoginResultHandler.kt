/*
 * Every LoginResult, whatever its content, leads to the same call, which asks the presenter to
 * clear the password.
 */
package com.obdavex.presenters.login.flow

import com.obdavex.model.login.LoginResult

internal class LoginResultHandler(
    private val presenter: LoginPresenterImpl
) : (LoginResult) -> Unit {

    override fun invoke(p1: LoginResult) {
        handleLoginResult(p1)
    }

    private fun handleLoginResult(loginResult: LoginResult) {
        presenter.onClearPasswordRequested()
    }
}
