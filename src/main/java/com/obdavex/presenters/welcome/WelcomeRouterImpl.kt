package com.obdavex.presenters.welcome

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter

/**
 * Router members come from r and SupportInteractionsRouter members from s.
 */
class WelcomeRouterImpl(
    r: Router,
    s: SupportInteractionsRouter
) : Router by r, SupportInteractionsRouter by s, WelcomeRouter {

    override fun showEmailConfirmation() {
        jumper.emailConfirmation().open()
    }

    override fun showDeviceConfirmation() {
        jumper.deviceConfirmation().open()
    }

    override fun showSignUp() {
        jumper.signUp().open()
    }

    override fun showLogin() {
        jumper.login().open()
    }

    override fun showWelcome() {
        // Each call replaces the current fragment with a new instance.
        WelcomeFragment().let {
            replaceFragment(it)
        }
    }
}
