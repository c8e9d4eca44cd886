package com.obdavex.presenters.settings.general.module

import com.obdavex.core.components.navigation.Jumper
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.checkout.cards.CardListNavigator
import com.obdavex.presenters.settings.general.GeneralSettingsScreen
import com.obdavex.presenters.verification.presenter.VerificationContext
import com.obdavex.presenters.verification.presenter.VerificationFlowArgs
import com.obdavex.presenters.webPages.faq.LegalAndSupportPages
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter

/**
 * Router, legal and support pages and support interactions are delegated; only the
 * settings-specific jumps are written here.
 */
class SettingsRouterImpl(
    b: Router,
    private val lc: CardListNavigator,
    fr: LegalAndSupportPages,
    supportRouter: SupportInteractionsRouter
) : Router by b, LegalAndSupportPages by fr,
    SupportInteractionsRouter by supportRouter,
    GeneralSettingsScreen {

    override fun openLimits() {
        jumper.limits().start()
    }

    override fun openNotifications() {
        jumper.notifications().start()
    }

    /**
     * Settings always opens verification in the FULL context.
     */
    override fun openVerification() {
        jumper.verification().withArgs(VerificationFlowArgs(VerificationContext.FULL)).start()
    }

    override fun openProfile() {
        jumper.profile().start()

    }

    override fun openSecurity() {
        jumper.security().start()
    }

    override fun openFees() {
        jumper.fees().start()
    }

    /**
     * The card list goes through its own navigator, not the jumper.
     */
    override fun openLinkedCards() {
       lc.openCardList()
    }

    /**
     * Called after logout to leave the settings screen for login.
     */
    override fun openLogin() {
        jumper.jumpTo(Jumper.Destination.LOGIN).start()
    }
}
