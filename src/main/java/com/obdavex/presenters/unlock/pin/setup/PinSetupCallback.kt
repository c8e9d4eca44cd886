package com.obdavex.presenters.unlock.pin.setup

/**
 * Callback that will be invoked once pin setup is completed / cancelled.
 */
interface PinSetupCallback {

    /**
     * Receives the PIN only when setup ends with RESULT_OK.
     */
    fun onPinSetupCompleted(pin: String)

    fun onPinSetupCancelled()

}
