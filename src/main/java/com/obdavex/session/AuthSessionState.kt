/*
 * Holds the credentials and the confirmation stage of a sign-in in memory. startEmailConfirmation
 * stores the email and password and reports the email to analytics. finishEmailConfirmation keeps
 * them only when the email matches; otherwise everything is wiped. startDeviceConfirmation moves
 * on only when credentials already exist.
 */
package com.obdavex.session

import app.util.getLogTag
import com.obdavex.analytics.UserAttributeSink
import com.obdavex.analytics.UserDataMapper
import com.obdavex.utils.AppLogger
import dagger.Lazy

class AuthSessionState(
        private val analyticsProvider: Lazy<UserAttributeSink>,
        private val analyticsModelHelperProvider: Lazy<UserDataMapper>
) {

    enum class ConfirmationType { NONE, EMAIL_CONFIRMATION, DEVICE_CONFIRMATION}

    var password: String? = null
        private set
    var email: String? = null
        private set

    /**
     * Publicly settable and reset only by clearSession.
     */
    var confirmationCode: String? = null

    var state: ConfirmationType = ConfirmationType.NONE
        private set

    fun clearSession() {
        password = null
        email = null
        confirmationCode = null
        state = ConfirmationType.NONE

        AppLogger.info(this.getLogTag(), "session closed")
    }

    fun isCredentialsPresent(): Boolean {
        // An empty string counts as missing, the same as null.
        return !email.isNullOrEmpty() && !password.isNullOrEmpty()
    }

    fun startDeviceConfirmation() {
        // Without credentials the state stays as it was, with no error.
        if (isCredentialsPresent()) {
            state = ConfirmationType.DEVICE_CONFIRMATION
        }
    }

    fun startEmailConfirmation(email: String, password: String) {
        // Report the email to analytics.
        analyticsProvider.get().setUserProperties(analyticsModelHelperProvider.get().fromText(email))

        this.email = email
        this.password = password
        state = ConfirmationType.EMAIL_CONFIRMATION
    }

    fun finishEmailConfirmation(email: String) {
        // Keep the session only if credentials are present and the email matches the initial one
        if (isCredentialsPresent() && email == this.email) {
            // The stage returns to NONE, but the email and password are kept.
            state = ConfirmationType.NONE
        } else {
            clearSession()
        }
    }
}
