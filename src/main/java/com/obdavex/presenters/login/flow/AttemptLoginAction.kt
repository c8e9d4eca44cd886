/*
 * Replays a failed login into the presenter. When invoked while the presenter is not paused, it
 * stores the captured credentials as input data, then passes the captured exception to error
 * handling.
 */
package com.obdavex.presenters.login.flow

import com.obdavex.model.error.ObdavexException

internal class AttemptLoginAction(
        private val presenter: LoginPresenterImpl,
        private val login: String?,
        private val password: String?,
        private val loginException: ObdavexException
) : () -> Unit {

    override fun invoke() {
        if (presenter.isPaused) return

        // Input data is null unless both values are non-empty. For example, login "a" with
        // password "" stores null.
        val inputData = if (!login.isNullOrEmpty() && !password.isNullOrEmpty()) {
            LoginPresenterImpl.LoginInputData(login, password)
        } else {
            null
        }
        presenter.setInputData(inputData)
        presenter.handleLoginError(loginException)
    }
}
