/*
 * Implements terms navigation by delegating every base Router member to the injected router and
 * sending web-page actions to LegalAndSupportPages.
 */
package com.obdavex.presenters.terms.factory

import com.obdavex.core.components.navigation.Jumper
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.terms.TermsRouter
import com.obdavex.presenters.webPages.faq.LegalAndSupportPages

class TermsRouterImpl(
        private val baseRouter: Router,
        private val frontendRouter: LegalAndSupportPages)
    : TermsRouter, Router by baseRouter {

    override fun openTermsWebPage() {
        frontendRouter.closeSignUp()
    }

    override fun openLogin() {
        // jumper comes from the delegated Router; the built jump to the login destination runs
        // only when start is called.
        jumper.toScreen(Jumper.Destination.LOGIN).start()
    }

    override fun showDisagreement() {
        frontendRouter.openWebPage()
    }

    /**
     * exit is also supplied through delegation to the base router.
     */
    override fun closeScreen() = exit()
}
