/*
 * Turns settings navigation requests into Jumper launches, a web page, a card-list navigation or
 * closing sign-up. The router, legal and support pages, and support routing are delegated to
 * injected objects. Members such as jumper, openWebPage and closeSignUp are inherited through
 * those delegates.
 */
package com.obdavex.presenters.settings.general.module

import com.obdavex.core.components.navigation.Jumper
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.checkout.cards.CardListNavigator
import com.obdavex.presenters.settings.general.GeneralSettingsScreen
import com.obdavex.presenters.verification.presenter.VerificationContext
import com.obdavex.presenters.verification.presenter.VerificationFlowArgs
import com.obdavex.presenters.webPages.faq.LegalAndSupportPages
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter

class SettingsRouterImpl(
    router: Router,
    private val cardListNavigator: CardListNavigator,
    legalAndSupportPages: LegalAndSupportPages,
    supportRouter: SupportInteractionsRouter
) : Router by router, LegalAndSupportPages by legalAndSupportPages,
    SupportInteractionsRouter by supportRouter,
    GeneralSettingsScreen {

    override fun openFaq() = jumper.toHelpCenter().start()

    override fun openTerms() = closeSignUp()

    override fun openLimits() {
        jumper.toManageAccounts().start()
    }

    override fun openNotifications() {
        jumper.toContactSupport().start()
    }

    override fun openVerification() {
        // Starts the verification flow in FULL context rather than a partial one.
        jumper.toVerificationFlow().withArgs(VerificationFlowArgs(VerificationContext.FULL)).start()
    }

    override fun openProfile() {
        jumper.toViewProfile().start()

    }

    override fun openSecurity() {
        jumper.toSecuritySettings().start()
    }

    override fun openFees() {
        // Fees open through the delegated web-page helper, not through a Jumper destination.
        openWebPage()
    }

    override fun openLinkedCards() {
       // Adding a card goes through the card-list navigator instead of the Jumper.
       cardListNavigator.navigateToAddCard()
    }

    override fun openLogin() {
        // Targets the login destination by enum, unlike the dedicated jumper methods above.
        jumper.toScreen(Jumper.Destination.LOGIN).start()
    }
}
