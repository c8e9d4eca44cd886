/*
 * Handles the verify-device deeplink. It accepts the link only when the auth session holds
 * credentials and any deviceId query parameter matches this device. It then finishes the current
 * screens and opens device confirmation with auto-login turned on; every rejected case returns
 * false.
 */
package com.obdavex.presenters.splash.deeplink

import android.net.Uri
import com.obdavex.core.presentation.router.Router
import com.obdavex.domain.deeplink.hasAction
import com.obdavex.presenters.device.confirmation.model.DeviceConfirmationArgs
import com.obdavex.deviceinfo.DeviceInfo
import com.obdavex.session.AuthSessionState
import javax.inject.Provider

internal class DeviceVerifyDeeplinkHandler(
        private val router: Router,
        private val signUpSession: AuthSessionState,
        private val deviceInfo: Provider<DeviceInfo>
) : BaseDeeplinkHandler() {

    override fun handle(uri: Uri): Boolean {
        if (!uri.hasAction(ACTION)) {
            return false
        }

        if (!signUpSession.isCredentialsPresent()) {
            return false
        }

        // a link issued for another device is not handled here
        val deviceId = uri.getQueryParameter("deviceId")
        // A missing deviceId is accepted, and only a present but different value rejects the link.
        // Device info is read from the provider only after the action and credentials checks pass.
        if (deviceId != null && deviceId != deviceInfo.get().id) {
            return false
        }

        // This runs before navigation, so the confirmation screen starts after the existing
        // screens are finished.
        router.finishAffinity()

        router.jumper.toDeviceConfirmation()
                .withArgs(DeviceConfirmationArgs(launchAutoLogin = true))
                .start()

        return true
    }

    companion object {

        const val ACTION = "verify-device"
    }
}
