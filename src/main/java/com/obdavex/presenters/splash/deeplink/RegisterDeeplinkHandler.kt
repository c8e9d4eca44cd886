/*
 * Sends a register link to sign-up only when there is no active session and no stored sign-up
 * credentials. Otherwise it returns false even though the action matched, which leaves the URI to
 * later handlers.
 */
package com.obdavex.presenters.splash.deeplink

import android.net.Uri
import com.obdavex.session.AuthSessionState
import com.obdavex.session.SessionManager
import com.obdavex.core.components.navigation.Jumper.Destination
import com.obdavex.core.presentation.router.Router
import com.obdavex.domain.deeplink.hasAction

class RegisterDeeplinkHandler(
    private val router: Router,
    private val userSession: SessionManager,
    private val signUpSession: AuthSessionState
) : BaseDeeplinkHandler() {

    override fun handle(uri: Uri): Boolean {
        if (!uri.hasAction("register")) return false
        if (!userSession.isSessionActive && !signUpSession.isCredentialsPresent()) {
            launchJump(router, router.jumper.toScreen(Destination.SIGN_UP))
            return true
        }
        return false
    }
}
