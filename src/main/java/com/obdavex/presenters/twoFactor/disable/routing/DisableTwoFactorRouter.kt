/*
 * Router for the two-factor disable flow: it forwards resend and support to the shared code-entry
 * router and delegates all other Router calls to baseRouter.
 */
package com.obdavex.presenters.twoFactor.disable.routing

import android.app.Activity
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.twoFactor.common.TwoFactorRouter
import com.obdavex.presenters.twoFactor.disable.TwoFactorDisableRouter

class DisableTwoFactorRouter(
    private val enterTwoFactorCodeRouter: TwoFactorRouter,
    private val baseRouter: Router
) : TwoFactorRouter, Router by baseRouter, TwoFactorDisableRouter {

    override fun openResend() {
        enterTwoFactorCodeRouter.openResend()
    }

    override fun openSupport() {
        enterTwoFactorCodeRouter.openSupport()
    }

    override fun openSuccessScreen() {
        // If activity is null the result is skipped, yet finish() still runs.
        activity?.setResult(Activity.RESULT_OK)
        finish()
    }
}
