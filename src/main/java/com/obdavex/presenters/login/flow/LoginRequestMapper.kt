/*
 * Maps input data to an authentication Single. It calls the auth use case with login, password and
 * two-factor code, then wraps that Single with the smart-login presenter's save-or-delete
 * credential step.
 */
package com.obdavex.presenters.login.flow

import com.obdavex.model.login.LoginResult
import io.reactivex.Single
import io.reactivex.functions.Function

internal class LoginRequestMapper(
    private val presenter: LoginPresenterImpl
) : Function<LoginPresenterImpl.LoginInputData, Single<LoginResult>> {

    override fun apply(data: LoginPresenterImpl.LoginInputData): Single<LoginResult> {
        return presenter.getAuthUseCase().authenticate(data.login, data.password, data.twoFactorCode)
            .run { presenter.getSmartLoginPresenter().saveCredentialOnSuccessAndDeleteOnError(this, data.login, data.password) }
    }
}
