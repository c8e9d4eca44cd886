/*
 * Routes the banner panel's user actions to their destinations. Most callbacks take a screen
 * request from the inherited jumper, attach arguments, and start it; one hands off to the card
 * list navigator instead. Router and ObdavexTokenFlowRouter members come from delegation to the
 * constructor instances, so the class keeps no state of its own.
 */
package com.obdavex.presenters.home.bannerPanel.cards

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.accountDetails.presenter.AccountArgs
import com.obdavex.presenters.checkout.cards.CardListNavigator
import com.obdavex.presenters.home.bannerPanel.BannerPanelActions
import com.obdavex.presenters.maintenance.di.presenter.MaintenanceArgs
import com.obdavex.presenters.orderCard.presenter.OrderCardFlowArgs
import com.obdavex.presenters.verification.presenter.VerificationContext
import com.obdavex.presenters.verification.presenter.VerificationFlowArgs
import com.obdavex.presenters.obdavexToken.ObdavexTokenFlowRouter

/**
 * Router and ObdavexTokenFlowRouter calls are forwarded to the injected instances, so jumper below
 * belongs to baseRouter; only the BannerPanelActions callbacks are written here.
 */
class BannerPanelRouter(private val baseRouter: Router,
                        private val externalCardsRouter: CardListNavigator,
                        private val obdavexTokenInfo: ObdavexTokenFlowRouter) : Router by baseRouter, BannerPanelActions, ObdavexTokenFlowRouter by obdavexTokenInfo {

    /**
     * The account id is passed unchanged into AccountArgs, so the details screen opens for the
     * tapped banner's account.
     */
    override fun onBannerClick(accountId: String) {
        jumper.toAccountDetails().withArgs(AccountArgs(accountId = accountId)).start()
    }

    /**
     * This goes through externalCardsRouter rather than jumper, which opens the add-card screen.
     */
    override fun onVerifyClick() {
        externalCardsRouter.navigateToAddCard()
    }

    override fun onRetryClick() {
        // Retry restarts verification in the FULL context.
        jumper.toVerificationFlow().withArgs(VerificationFlowArgs(VerificationContext.FULL)).start()
    }

    override fun onActivateClick() {
        jumper.toCardActivation().start()
    }

    override fun onTopUpClick() {
        // Top-up opens maintenance with isLocked set to false.
        jumper.toMaintenance().withArgs(MaintenanceArgs(isLocked = false)).start()
    }

    override fun onDismiss() {
        // Dismiss starts the order-card flow with default OrderCardFlowArgs.
        jumper.toOrderCard().withArgs(OrderCardFlowArgs()).start()
    }

}
