/*
 * Handles the verify-phone deeplink and also acts as the PIN setup callback. A link with a
 * non-empty username finishes email confirmation in the auth session, and if credentials are then
 * present it opens PIN setup. The result comes back through onPinSetupCompleted or
 * onPinSetupCancelled, and both finish the current screens and proceed.
 */
package com.obdavex.presenters.splash.deeplink

import android.net.Uri
import app.util.logTag
import com.obdavex.analytics.tracking.SecurityTracker
import com.obdavex.domain.deeplink.hasAction
import com.obdavex.presenters.unlock.pin.setup.PinSetupCallback
import com.obdavex.session.AuthSessionState
import com.obdavex.utils.AppLogger

private const val URI_PARAM_USERNAME = "username"

class PhoneVerifyDeeplinkHandler(
        private val router: PinSetupRouterDelegate,
        private val signUpSession: AuthSessionState,
        private val tracker: SecurityTracker

) : BaseDeeplinkHandler(), PinSetupCallback {

    companion object {

        const val ACTION = "verify-phone"
    }

    override fun handle(uri: Uri): Boolean {
        if (!uri.hasAction(ACTION)) {
            return false
        }

        val username = uri.getQueryParameter(URI_PARAM_USERNAME)
        // Null and empty usernames are both logged and rejected before the session is touched.
        if (username.isNullOrEmpty()) {
            AppLogger.warn(logTag(), "invalid parameters in deeplink: ${URI_PARAM_USERNAME}=$username")
            return false
        }

        signUpSession.finishEmailConfirmation(username)

        // This is checked after finishEmailConfirmation, so it sees the session as this link left
        // it.
        val isSignUpContinued = signUpSession.isCredentialsPresent()

        if (isSignUpContinued) {
            tracker.trackSecurityPinSetupOpen(SecurityTracker.SecurityPosition.AUTH)
            router.startPinSetup()
            return true
        }

        // Email confirmation has already been recorded in the session even when this returns
        // false.
        return false
    }

    override fun onPinSetupCompleted(pin: String) {
        // Only a completed setup stores the PIN as the session's confirmation code; a cancelled
        // one proceeds without it.
        signUpSession.confirmationCode = pin
        completeSetup()
    }

    override fun onPinSetupCancelled() {
        completeSetup()
    }

    private fun completeSetup() {
        router.finishAffinity()
        router.proceed()
    }
}
