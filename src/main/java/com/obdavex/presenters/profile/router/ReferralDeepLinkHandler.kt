/*
 * Handles deep links whose action is share_ref_link by moving the router to the referral screen
 * and returning true; any other Uri returns false, marking it unhandled. The session manager is
 * passed to ActiveSessionDeeplinkHandler.
 */
package com.obdavex.presenters.profile.router

import android.net.Uri
import com.obdavex.core.presentation.router.Router
import com.obdavex.session.SessionManager
import com.obdavex.domain.deeplink.hasAction
import com.obdavex.presenters.splash.deeplink.ActiveSessionDeeplinkHandler

class ReferralDeepLinkHandler(
        private val router: Router,
        userSession: SessionManager
) : ActiveSessionDeeplinkHandler(userSession) {

    override fun handleUri(uri: Uri): Boolean {
        if (!uri.hasAction("share_ref_link")) {
            return false
        }

        launchMove(router, router.jumper.referral())
        return true
    }
}
