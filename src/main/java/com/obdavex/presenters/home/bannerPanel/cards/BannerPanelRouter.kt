package com.obdavex.presenters.home.bannerPanel.cards

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.accountDetails.presenter.AccountArgs
import com.obdavex.presenters.checkout.cards.CardListNavigator
import com.obdavex.presenters.home.bannerPanel.BannerPanelActions
import com.obdavex.presenters.maintenance.di.presenter.MaintenanceArgs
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

    override fun onBannerClick(accountId: String) {
        // The clicked banner's accountId is handed to account details unchanged.
        jumper.accountDetails().withArgs(AccountArgs(accountId = accountId)).start()
    }

    override fun onVerifyClick() {
        // Verify goes through the card list navigator rather than jumper.
        externalCardsRouter.navigateToAddCard()
    }

    override fun onRetryClick() {
        jumper.verification().withArgs(VerificationFlowArgs(VerificationContext.FULL)).start()
    }

    override fun onActivateClick() {
        jumper.activation().start()
    }

    override fun onTopUpClick() {
        jumper.maintenance().withArgs(MaintenanceArgs(maintenanceResult = false)).start()
    }

    override fun onDismiss() {
        jumper.dismiss().start()
    }

}
