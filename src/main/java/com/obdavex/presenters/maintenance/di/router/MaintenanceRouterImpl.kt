/*
 * Maintenance router that delegates all Router members to the wrapped router. goBack finishes the
 * screen, and close jumps to the AUTO destination.
 */
package com.obdavex.presenters.maintenance.di.router

import com.obdavex.core.components.navigation.Jumper
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.maintenance.MaintenanceRouter

class MaintenanceRouterImpl(private val router: Router) : MaintenanceRouter, Router by router {

    override fun goBack() {
        finish()
    }

    override fun close() {
        jumper.toScreen(Jumper.Destination.AUTO).start()
    }
}
