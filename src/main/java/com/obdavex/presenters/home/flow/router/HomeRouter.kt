package com.obdavex.presenters.home.flow.router

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.home.HomeFlowRouter

/**
 * Router calls go to the injected instance; only the two home screens are implemented here: the
 * settings behind the header's settings button and the notifications behind its news button.
 */
class HomeRouter constructor(
        private val baseRouter: Router
) : HomeFlowRouter,
        Router by baseRouter {

    override fun showDashboard() {
        jumper.toSettings().start()
    }

    override fun showRedirectScreen() {
        jumper.toSystemNotifications().start()
    }
}
