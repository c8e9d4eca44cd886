package com.obdavex.presenters.home.flow.router

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.accountDetails.presenter.AccountArgs
import com.obdavex.presenters.home.HomeFlowRouter

/**
 * Router calls go to the injected instance; only the home's own screens are implemented here: the
 * settings behind the header's settings button, the notifications behind its news button, and an
 * account that a redirect brings into view (its details).
 */
class HomeRouter constructor(
        private val baseRouter: Router
) : HomeFlowRouter,
        com.obdavex.presenters.home.HomeRouter,
        Router by baseRouter {

    override fun showDashboard() {
        jumper.toSettings().start()
    }

    override fun showRedirectScreen() {
        jumper.toSystemNotifications().start()
    }

    override fun showAccount(accountId: String) {
        jumper.toAccountDetails().withArgs(AccountArgs(accountId = accountId)).start()
    }
}
