/*
 * An RxJava mapping step that pairs an incoming code string with the captured login and password.
 * Both must be non-null when apply runs, or !! throws NullPointerException.
 */
package com.obdavex.presenters.login.flow

import io.reactivex.functions.Function

internal class CredentialsMapper(
        private val login: String?,
        private val password: String?
) : Function<String, LoginPresenterImpl.LoginInputData> {

    override fun apply(code: String): LoginPresenterImpl.LoginInputData = LoginPresenterImpl.LoginInputData(
            login!!,
            password!!,
            code)
}
