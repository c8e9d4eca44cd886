/*
 * Implements sign-up navigation by delegating Router and LegalAndSupportPages to the injected
 * instances, and adds the email-confirmation and login jumps on top.
 */
package com.obdavex.presenters.signUp.router

import com.mobile.core.common.ScreenConfig
import com.obdavex.core.components.navigation.Jumper
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.login.flow.LoginArgs
import com.obdavex.presenters.signUp.SignUpRouter
import com.obdavex.presenters.webPages.faq.LegalAndSupportPages

class SignUpRouterImpl(
        private val router: Router,
        private val webRouter: LegalAndSupportPages
) : Router by router, LegalAndSupportPages by webRouter, SignUpRouter {

    override fun openNextScreen() {
        // The current screen is finished first, through the delegated Router, and email
        // confirmation is started afterwards.
        finish()
        jumper.toEmailConfirmation().start()
    }

    override fun openLogin(email: String) {
        val args = LoginArgs(email)
        // The login intent carrying the email is not started directly. It is handed as the config
        // of the combined login-or-sign-up destination.
        val intent = jumper.toLogin().withArgs(args).intent
        jumper.toScreen(Jumper.Destination.LOGIN_OR_SIGN_UP)
                .withConfig(ScreenConfig().setIntent(intent))
                .start()
    }

    override fun openWebPage() = webRouter.openWebPage()

    override fun closeSignUp() = webRouter.closeSignUp()
}
