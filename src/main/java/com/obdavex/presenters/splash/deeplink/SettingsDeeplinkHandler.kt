package com.obdavex.presenters.splash.deeplink

import android.net.Uri
import com.obdavex.session.SessionManager
import com.obdavex.core.presentation.router.Router
import com.obdavex.domain.deeplink.hasAction

class SettingsDeeplinkHandler(
    private val router: Router,
    userSession: SessionManager
) : ActiveSessionDeeplinkHandler(userSession) {

    override fun handleUri(uri: Uri): Boolean {
        // This is only reached with an active session and token, through
        // ActiveSessionDeeplinkHandler.handle.
        if (!uri.hasAction("settings")) return false
        launchJump(router, router.jumper.toSettings())
        return true
    }
}
