package com.obdavex.presenters.home.flow.router

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.home.HomeFlowRouter
import com.obdavex.presenters.topup.dialog.AccountTopUpRouter

/**
 * Router and AccountTopUpRouter calls go to the injected instances; only the two home screens are
 * implemented here.
 */
class HomeRouter constructor(
        private val baseRouter: Router,
        private val accountTopUpRouter: AccountTopUpRouter,
        private val topUpRouter: AccountTopUpRouter
) : HomeFlowRouter,
        Router by baseRouter,
        AccountTopUpRouter by accountTopUpRouter {

    override fun showDashboard() {
        jumper.dashboard().jump()
    }

    override fun showRedirectScreen() {
        jumper.redirect().jump()
    }
}
