package com.obdavex.presenters.maintenance.di.router

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.maintenance.di.MaintenanceRouter

class MaintenanceRouterImpl(private val router: Router) : MaintenanceRouter, Router by router {

    /**
     * Finishes only the current screen; close opens the main screen instead.
     */
    override fun goBack2() {
        finish2()
    }

    override fun close() {
        jumper().main().start()
    }
}
