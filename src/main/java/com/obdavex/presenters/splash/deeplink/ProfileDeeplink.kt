/*
 * Opens the view-profile screen through launchJump for the "profile_screen" action; other URIs
 * return false.
 */
package com.obdavex.presenters.splash.deeplink

import android.net.Uri
import com.obdavex.session.SessionManager
import com.obdavex.core.presentation.router.Router
import com.obdavex.domain.deeplink.hasAction
import javax.inject.Inject

class ProfileDeeplink @Inject constructor(
    private val router: Router,
    userSession: SessionManager
) : ActiveSessionDeeplinkHandler(userSession) {

    override fun handleUri(uri: Uri): Boolean {
        if (!uri.hasAction("profile_screen")) { return false }
        // launchJump may start home first when this activity is the task root.
        launchJump(router, router.jumper.toViewProfile())
        return true
    }
}
