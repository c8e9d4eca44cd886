/*
 * Login navigation built on Kotlin delegation. TwoFactorRouter and Router calls that are not
 * overridden here go to enterTwoFactorCodeRouter and baseRouter. Members used but not declared
 * here, such as jumper, currentFragment, goBack, moveToNext and finish, come from the inherited
 * interfaces.
 */
package com.obdavex.presenters.login.navigation

import com.obdavex.core.components.navigation.Jumper
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.authRecovery.screens.forgotPassword.ForgotPasswordArgs
import com.obdavex.presenters.login.LoginRouter
import com.obdavex.presenters.login.flow.LoginArgs
import com.obdavex.presenters.login.view.TwoFactorLoginFragment
import com.obdavex.presenters.twoFactor.common.TwoFactorRouter

class LoginRouterImpl(
    private val enterTwoFactorCodeRouter: TwoFactorRouter,
    private val baseRouter: Router
) : LoginRouter, TwoFactorRouter by enterTwoFactorCodeRouter, Router by baseRouter {

    override fun onPasswordCleared() {
        jumper.toHome().start()
    }

    override fun showInvalidCredentials() {
        // Goes back only when the two-factor screen is on top. On the plain login screen, invalid
        // credentials cause no navigation here.
        val isTwoFactor = currentFragment is TwoFactorLoginFragment

        if (isTwoFactor) {
            goBack()
        }
    }

    override fun openTwoFactorAuth(login: String, password: String) {
        val isTwoFactor = currentFragment is TwoFactorLoginFragment

        // Returns early so a second two-factor screen is not stacked on one that is already
        // showing.
        if (isTwoFactor) {
            return
        }

        // The credentials travel to the two-factor screen as fragment arguments through
        // LoginArgs.toBundle.
        val args = LoginArgs(login, password)

        val fragment = TwoFactorLoginFragment().apply {
            arguments = args.toBundle()
        }

        moveToNext(fragment, true)
    }

    override fun openSignUp(email: String?) {
        // Starts the forgot-password destination. The email may be null and is carried in
        // ForgotPasswordArgs.
        jumper.toForgotPassword()
                .withArgs(ForgotPasswordArgs(email))
                .start()
    }

    override fun openEmailConfirmation() {
        // finish runs before the confirmation destination starts. Device confirmation uses the
        // same order.
        finish()
        jumper.toEmailConfirmation().start()
    }

    override fun openDeviceConfirmation() {
        finish()
        jumper.toDeviceConfirmation().start()
    }

}
