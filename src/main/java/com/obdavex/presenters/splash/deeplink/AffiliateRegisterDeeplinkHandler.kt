/*
 * Handles affiliate-register links by extracting the affiliate code. When there is no active
 * session and no stored sign-up credentials, it also jumps to sign-up.
 */
package com.obdavex.presenters.splash.deeplink

import android.net.Uri
import com.obdavex.session.AuthSessionState
import com.obdavex.session.SessionManager
import com.obdavex.core.components.navigation.Jumper.Destination
import com.obdavex.core.presentation.router.Router
import com.obdavex.domain.deeplink.hasAction
import com.obdavex.domain.referral.ReferrerUseCase

class AffiliateRegisterDeeplinkHandler(
    private val router: Router,
    private val userSession: SessionManager,
    private val signUpSession: AuthSessionState,
    private val referrerUseCase: ReferrerUseCase
) : BaseDeeplinkHandler() {

    override fun handle(uri: Uri): Boolean {
        if (!uri.hasAction("affiliate-register")) return false

        val uriString = uri.toString()

        // This runs before the session check, so the code is extracted whenever the action
        // matches, even when the method then returns false.
        referrerUseCase.extractAffiliateCode(uriString)

        if (!userSession.isSessionActive && !signUpSession.isCredentialsPresent()) {
            launchJump(router, router.jumper.toScreen(Destination.SIGN_UP))
            return true
        }
        return false
    }
}
