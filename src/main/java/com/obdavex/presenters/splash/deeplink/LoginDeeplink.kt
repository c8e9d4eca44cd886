/*
 * Opens the login destination only when no session is active and no sign-up credentials are
 * stored. In every other case, including a link that does match, it returns false.
 */
package com.obdavex.presenters.splash.deeplink

import android.net.Uri
import com.obdavex.session.AuthSessionState
import com.obdavex.session.SessionManager
import com.obdavex.core.components.navigation.Jumper
import com.obdavex.core.presentation.router.Router
import com.obdavex.domain.deeplink.hasAction
import javax.inject.Inject

class LoginDeeplink @Inject constructor(
    private val router: Router,
    private val userSession: SessionManager,
    private val signUpSession: AuthSessionState
    ) : BaseDeeplinkHandler() {

    override fun handle(uri: Uri): Boolean {
        if (!uri.hasAction("login")) { return false }

        // With stored sign-up credentials the link is not consumed here, and the false result
        // reports it as unhandled.
        if (!userSession.isSessionActive() && !signUpSession.isCredentialsPresent()) {
            launchJump(router, router.jumper.toScreen(Jumper.Destination.LOGIN))
            return true
        }

        return false
    }

}
