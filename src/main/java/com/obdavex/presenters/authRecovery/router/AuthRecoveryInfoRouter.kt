/*
 * Routes the password-reset steps. Router and support members are delegated to the injected
 * routers, while the SMS code and call code steps start their own jumps.
 */
package com.obdavex.presenters.authRecovery.router

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.authRecovery.ResetPasswordRouter
import com.obdavex.presenters.authRecovery.info.InfoViewProvider
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter

class AuthRecoveryInfoRouter(
    private val baseRouter: Router,
    private val supportRouter: SupportInteractionsRouter,
    private val infoArgsFactory: InfoViewProvider
) : Router by baseRouter,
        ResetPasswordRouter,
        SupportInteractionsRouter by supportRouter {

    override fun openSmsCode() {
        // The support info is fetched before finish() and then passed as args to the info view
        // that the jumper starts.
        val contactSupportInfo = infoArgsFactory.getContactSupportInfo()
        finish()
        jumper
                .toInfoView()
                .withArgs(contactSupportInfo)
                .start()
    }

    override fun openCallCode() {
        jumper.toInAppPushJump().start()
    }

    override fun openWebSupport() {
        supportRouter.openWebSupport()
    }
}
