/*
 * Sends the device list's back navigation to the login screen and passes every other Router member
 * through to the wrapped router.
 */
package com.obdavex.presenters.device.list.router

import com.obdavex.core.components.navigation.Jumper
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.device.list.DeviceListRouter

class DeviceListRouterImpl(private val baseRouter: Router) : Router by baseRouter, DeviceListRouter {
    override fun navigateBack() {
        jumper.toScreen(Jumper.Destination.LOGIN).start()
    }
}
