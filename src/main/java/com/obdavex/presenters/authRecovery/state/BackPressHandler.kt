/*
 * Presenter whose isEnabled returns false while the router has a pending request. Otherwise it
 * tells the view the flow is completed and returns true.
 */
package com.obdavex.presenters.authRecovery.state

import com.obdavex.presenters.Presenter
import com.obdavex.presenters.authRecovery.AuthRecoveryContract
import com.obdavex.presenters.authRecovery.ChangePasswordFlowContract

class BackPressHandler(
        private val view: ChangePasswordFlowContract.View,
        private val router: AuthRecoveryContract.Router
) : Presenter {

    /**
     * Each call made without a pending request calls showFlowCompleted again, so the view is told
     * once per check.
     */
    override fun isEnabled(): Boolean {
        if(router.hasPendingRequest()) return false

        view.showFlowCompleted()
        return true
    }

}
