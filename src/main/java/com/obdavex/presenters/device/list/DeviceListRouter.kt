/*
 * Navigation for the device list screen, which only offers going back.
 */
package com.obdavex.presenters.device.list

interface DeviceListRouter {
    fun navigateBack()
}
