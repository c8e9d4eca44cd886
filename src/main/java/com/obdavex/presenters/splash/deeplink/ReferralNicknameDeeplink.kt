/*
 * Passes the whole URI string of a "referral-nickname-registration" link to extractNickname. When
 * no session is active and no sign-up credentials are stored, it then opens the sign-up
 * destination.
 */
package com.obdavex.presenters.splash.deeplink

import android.net.Uri
import com.obdavex.session.AuthSessionState
import com.obdavex.session.SessionManager
import com.obdavex.core.components.navigation.Jumper
import com.obdavex.core.presentation.router.Router
import com.obdavex.domain.deeplink.hasAction
import com.obdavex.domain.referral.ReferrerUseCase
import javax.inject.Inject

class ReferralNicknameDeeplink @Inject constructor(
        private val router: Router,
        private val userSession: SessionManager,
        private val signUpSession: AuthSessionState,
        private val referrerUseCase: ReferrerUseCase
) : BaseDeeplinkHandler() {

    override fun handle(uri: Uri): Boolean {
        if (!uri.hasAction("referral-nickname-registration")) { return false }

        // Runs before the session check, so the nickname is extracted even when the method then
        // returns false.
        referrerUseCase.extractNickname(uri.toString())

        if (!userSession.isSessionActive()
                && !signUpSession.isCredentialsPresent()) {
            launchJump(router, router.jumper.toScreen(Jumper.Destination.SIGN_UP))
            return true
        }
        return false
    }
}
