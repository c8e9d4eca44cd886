/*
 * Routes the first two-factor setup step: closing, the info and support jumps, and moving on to
 * the second step. Router members not overridden here are delegated to baseRouter.
 */
package com.obdavex.presenters.twoFactor.enable.stepOne

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.twoFactor.enable.stepTwo.TwoFactorEnableSecondStepFragment

class TwoFactorEnableFirstStepRouterImpl(
        private val baseRouter: Router
) : TwoFactorEnableFirstStepRouter, Router by baseRouter {

    /**
     * close() maps onto the base router's finish().
     */
    override fun close() {
        baseRouter.finish()
    }

    /**
     * The presenter calls this on an info label click; a long click goes to openSupport instead.
     */
    override fun openInfo() {
        jumper.toGoogleAuthenticator().start()
    }

    override fun openSupport() {
        jumper.toSupportJump().start()
    }

    /**
     * Each call creates a new second-step fragment.
     */
    override fun openNextStep() {
        val stepFragment = TwoFactorEnableSecondStepFragment()
        moveToNext(stepFragment)
    }

}
