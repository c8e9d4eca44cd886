package com.obdavex.presenters.obdavexToken.router

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.topup.dialog.TopUpFromNavigator
import com.obdavex.presenters.verification.VerificationFlowContract
import com.obdavex.presenters.webPages.faq.FaqRouter
import com.obdavex.presenters.obdavexToken.ObdavexTokenInfoRouter

/**
 * Router, top-up navigation and the token help page are supplied by the delegates. Only
 * startVerification is written here.
 */
class ObdavexTokenInfoRouterImpl(
        private val baseRouter: Router,
        private val topUp: TopUpFromNavigator,
        private val faq: FaqRouter,
        private val verificationRouter: VerificationFlowContract.InteractionsRouter)
    : ObdavexTokenInfoRouter,
        Router by baseRouter,
        TopUpFromNavigator by topUp,
        FaqRouter by faq {

    override fun startVerification() {
        // Hands off to the verification flow's own router.
        verificationRouter.toVerificationFlow()
    }
}
