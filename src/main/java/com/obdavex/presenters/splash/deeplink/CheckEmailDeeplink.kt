/*
 * Handles the "check-email" link, and every matching URI ends on a login flow with the task
 * cleared. When errorCode is the value checked below, no session is active, sign-up credentials
 * are stored and their email matches the link's username ignoring case, it logs in directly with
 * those credentials. Otherwise it opens login-or-sign-up with a login screen that carries the
 * link's error text.
 */
package com.obdavex.presenters.splash.deeplink

import android.net.Uri
import com.obdavex.session.AuthSessionState
import com.obdavex.session.SessionManager
import com.obdavex.core.presentation.router.Router
import com.obdavex.domain.deeplink.hasAction
import com.obdavex.presenters.login.flow.LoginArgs
import com.mobile.core.common.ScreenConfig
import javax.inject.Inject

class CheckEmailDeeplink @Inject constructor(
    private val router: Router,
    private val userSession: SessionManager,
    private val signUpSession: AuthSessionState
) : BaseDeeplinkHandler() {

    override fun handle(uri: Uri): Boolean {
        if (!uri.hasAction("check-email")) { return false }

        // Builds the login intent first and hands it to the login-or-sign-up screen through
        // ScreenConfig, after finishAffinity clears the task.
        val logOut = {
            val jump = router.jumper
                    .toLogin()
                    .withArgs(LoginArgs(errorMessage = uri.getQueryParameter("error")))
                    .intent
            router.finishAffinity()
            router.jumper.toLoginOrSignUp().withConfig(ScreenConfig().apply { setIntent(jump) }).start()
        }

        // the pending sign-up already uses this email: log in with its credentials
                if (uri.getQueryParameter("errorCode") == "0003") {
                    if (!userSession.isSessionActive() && signUpSession.isCredentialsPresent()) {
                        val email = uri.getQueryParameter("username")
                        if (signUpSession.email.equals(email, true)) {
                            val loginArgs = LoginArgs(signUpSession.email, signUpSession.password, performLogin = true)
                            router.finishAffinity()
                            router.jumper.toLogin().withArgs(loginArgs).start()
                            return true
                        }
                    }
                }

        logOut()
        return true
    }
}
