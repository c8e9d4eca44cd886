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
        jumper.toEmailConfirmation().start()
    }

    override fun showDeviceConfirmation() {
        jumper.toDeviceConfirmation().start()
    }

    override fun showSignUp() {
        jumper.toSignUp().start()
    }

    override fun showLogin() {
        jumper.toLogin().start()
    }

    override fun showWelcome() {
        // Each call replaces the current fragment with a new instance.
        WelcomeFragment().let {
            replaceFragment(it)
        }
    }
}
