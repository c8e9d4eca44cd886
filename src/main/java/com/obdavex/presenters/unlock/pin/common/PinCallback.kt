/*
 * Result hooks for the PIN flows; each one defaults to a no-op, so implementers override only what
 * they need.
 */
package com.obdavex.presenters.unlock.pin.common

interface PinCallback {

    fun onPinEnabled() {}

    fun onPinChecked() {}

    fun onPinDisabled() {}
}
