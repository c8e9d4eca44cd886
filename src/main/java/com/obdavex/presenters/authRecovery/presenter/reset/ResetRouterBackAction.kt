/*
 * Reports whether the action is enabled. When no request is pending, it first opens the email-sent
 * screen through the router and returns true; when a request is pending, it returns false without
 * navigating.
 */
package com.obdavex.presenters.authRecovery.presenter.reset

import com.obdavex.presenters.Presenter
import com.obdavex.presenters.authRecovery.AuthRecoveryContract

class ResetRouterBackAction(
    private val router: AuthRecoveryContract.Router
) : Presenter {

    override fun isEnabled(): Boolean {
        return if (router.hasPendingRequest()) {
            false
        } else {
            router.openEmailSent()
            true
        }
    }
}
