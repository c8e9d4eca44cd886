/*
 * Ends pin setup either by returning the pin or by cancelling.
 */
package com.obdavex.presenters.unlock.pin.setup

interface PinSetupResultRouter {
    fun returnPin(pin: String)
    fun cancel()
}
