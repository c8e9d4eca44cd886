/*
 * For a logged-in session, turns a verification link into a jump to home with verification
 * redirect arguments. No URI parameters are read, so every matching link gives the same jump and
 * returns true.
 */
package com.obdavex.presenters.splash.deeplink

import android.net.Uri
import com.obdavex.session.SessionManager
import com.obdavex.core.presentation.router.Router
import com.obdavex.domain.deeplink.hasAction
import com.obdavex.presenters.home.HomeArgs
import com.obdavex.presenters.home.redirect.RedirectPresenterArgs

class VerificationDeeplinkHandler(
    private val router: Router,
    userSession: SessionManager
) : ActiveSessionDeeplinkHandler(userSession) {

    override fun handleUri(uri: Uri): Boolean {
        if (!uri.hasAction("verification")) return false

        val argTemplate = HomeArgs(
            redirectPresenterArgs = RedirectPresenterArgs.createVerificationArgs()
        )

        launchJump(router, router.jumper.toHome().withArgs(argTemplate))

        return true
    }
}
