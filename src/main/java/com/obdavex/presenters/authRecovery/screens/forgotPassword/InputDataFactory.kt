/*
 * Supplies the normalized email as InputData once validation completes, through the Callable that
 * toSingle calls.
 */
package com.obdavex.presenters.authRecovery.screens.forgotPassword

import java.util.concurrent.Callable

internal class InputDataFactory(private val email: String)
    : Callable<ForgotPasswordPresenter.InputData> {

    override fun call() = ForgotPasswordPresenter.InputData(email)
}
