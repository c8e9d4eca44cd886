/*
 * Reuses baseRouter for every Router member and handles resend and support by starting jumps built
 * from jumper.
 */
package com.obdavex.presenters.twoFactor.common

import com.obdavex.core.presentation.router.Router

class TwoFactorRouterImpl(
    private val baseRouter: Router
) : Router by baseRouter, TwoFactorRouter {

    override fun openResend() {
        jumper.toAuthyApp().start()
    }

    override fun openSupport() {
        jumper.toSupportJump().start()
    }
}
