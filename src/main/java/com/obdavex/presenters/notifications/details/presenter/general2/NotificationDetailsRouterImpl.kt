/*
 * Implements the details router by delegating Router members to router and
 * NotificationDetailsNavigator members to commonRouter.
 */
package com.obdavex.presenters.notifications.details.presenter.general2

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.accountDetails.presenter.AccountArgs
import com.obdavex.presenters.notifications.details.NotificationDetailsNavigator

class NotificationDetailsRouterImpl(private val router: Router, private val commonRouter: NotificationDetailsNavigator) :
        Router by router, NotificationDetailsRouter, NotificationDetailsNavigator by commonRouter {
    override fun openAccountDetails(accountId: String) {
        // Closes this screen first, then starts account details with the given id.
        finish()
        jumper.toAccountDetails().withArgs(AccountArgs(accountId = accountId)).start()
    }

    /**
     * Sends finish to the delegated router for the method the details router interface declares.
     */
    override fun finish() {
        router.finish()
    }
}
