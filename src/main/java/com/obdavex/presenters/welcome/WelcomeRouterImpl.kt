/*
 * Implements welcome navigation by delegating to two routers, which supply jumper and
 * replaceFragment.
 */
package com.obdavex.presenters.welcome

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter

/**
 * Router members come from router and SupportInteractionsRouter members from supportRouter.
 */
class WelcomeRouterImpl(
    router: Router,
    supportRouter: SupportInteractionsRouter
) : Router by router, SupportInteractionsRouter by supportRouter, WelcomeRouter {

    /**
     * Each confirmation, sign-up and login method builds its destination through jumper and then
     * calls start on it.
     */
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
        // A new fragment instance is created on each call and handed to replaceFragment.
        WelcomeFragment().let {
            replaceFragment(it)
        }
    }
}
