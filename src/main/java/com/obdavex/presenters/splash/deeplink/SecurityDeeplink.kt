/*
 * Opens the security settings screen through launchJump for the "security_screen" action; other
 * URIs return false.
 */
package com.obdavex.presenters.splash.deeplink

import android.net.Uri
import com.obdavex.session.SessionManager
import com.obdavex.core.presentation.router.Router
import com.obdavex.domain.deeplink.hasAction
import javax.inject.Inject

class SecurityDeeplink @Inject constructor(
    private val router: Router,
    userSession: SessionManager
) : ActiveSessionDeeplinkHandler(userSession) {

    override fun handleUri(uri: Uri): Boolean {
        if (!uri.hasAction("security_screen")) { return false }
        // launchJump finishes the current screen first and may start home underneath.
        launchJump(router, router.jumper.toSecuritySettings())
        return true
    }
}
