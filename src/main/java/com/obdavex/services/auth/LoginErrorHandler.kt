/*
 * Reports certain sign-in failures to the presenter's tracker: wrong credentials, too many
 * attempts, a device-confirmation request or a wrong two-factor code. Any other error is ignored
 * and nothing is rethrown, so this consumer only records and does not recover.
 */
package com.obdavex.services.auth

import com.obdavex.model.error.confirmation.twoFactor.TwoFactorInvalidCodeException
import com.obdavex.model.error.login.DeviceConfirmationRequiredException
import com.obdavex.model.error.login.InvalidCredentialsException
import com.obdavex.model.error.login.MaximumLoginAttemptsExceededException
import io.reactivex.functions.Consumer

internal class LoginErrorHandler(private val presenter: AuthInteractor) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        when (e) {
            is InvalidCredentialsException -> presenter.tracker.signInWithWrongCredentials()
            is MaximumLoginAttemptsExceededException -> presenter.tracker.maxLoginAttemptsExceeded()
            is DeviceConfirmationRequiredException -> presenter.tracker.requestDeviceConfirmation()
            is TwoFactorInvalidCodeException -> presenter.tracker.wrong2faCodeEntered()
        }
    }
}
