/*
 * Reacts to sign-in errors that need a further step (two-factor code, phone, email confirmation or
 * device confirmation) by saving the entered email on the presenter's user session.
 */
package com.obdavex.services.auth

import com.obdavex.model.error.confirmation.email.EmailConfirmationRequiredException
import com.obdavex.model.error.confirmation.twoFactor.TwoFactorAuthRequiredException
import com.obdavex.model.error.login.DeviceConfirmationRequiredException
import com.obdavex.model.error.login.PhoneRequiredException
import io.reactivex.functions.Consumer

internal class LoginErrorConsumer(private val presenter: AuthInteractor, private val email: String?) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        // The when has no else branch, so any other throwable has no effect and is not rethrown; a
        // null or empty email also leads to no save.
        when(e) {
            is TwoFactorAuthRequiredException,
            is PhoneRequiredException,
            is EmailConfirmationRequiredException,
            is DeviceConfirmationRequiredException -> {
                if (!email.isNullOrEmpty()) {
                    presenter.userSession.saveEmail(email)
                }
            }
        }
    }
}
