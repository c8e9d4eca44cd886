/*
 * Declares the callbacks the security settings rows invoke: a single action for each plain row,
 * and an enable and disable pair for each toggle.
 */
package com.obdavex.presenters.settings.security.presenter.items

interface SettingActions {

    fun changePassword()

    fun enableUsePin()

    fun disableUsePin()

    fun enableUseFingerprint()

    fun disableUseFingerprint()

    fun setupFingerprint()

    fun enableTwoFactorAuth()

    fun disableTwoFactorAuth()

    fun openVerifiedDevices()

    fun enableScreenCapture()

    fun disableScreenCapture()

}
