/*
 * Entry point that other screens call to launch pin setup.
 */
package com.obdavex.presenters.unlock.pin.setup

interface PinSetupRouting {

    fun startPinSetup()

}
