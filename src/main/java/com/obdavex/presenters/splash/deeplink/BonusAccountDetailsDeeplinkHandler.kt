/*
 * Sends a logged-in user with a bonus-account-details link to home, with bonus-account-details
 * redirect arguments.
 */
package com.obdavex.presenters.splash.deeplink

import android.net.Uri
import com.obdavex.session.SessionManager
import com.obdavex.core.presentation.router.Router
import com.obdavex.domain.deeplink.hasAction
import com.obdavex.presenters.home.HomeArgs
import com.obdavex.presenters.home.redirect.RedirectPresenterArgs

class BonusAccountDetailsDeeplinkHandler(
    private val router: Router,
    userSession: SessionManager
) : ActiveSessionDeeplinkHandler(userSession) {

    override fun handleUri(uri: Uri): Boolean {

        if (!uri.hasAction("bonus-account-details")) {
            return false
        }

        // These arguments are built with no parameters, so every matching link leads to the same
        // redirect and the method returns true once the action matches.
        val strategy = RedirectPresenterArgs.createBonusAccountDetailsArgs()
        val argTemplate = HomeArgs(
            redirectPresenterArgs = strategy
        )
        // the currency parameter is read but not used
        uri.getQueryParameter("currency")

        launchJump(router, router.jumper.toHome().withArgs(argTemplate))

        return true
    }
}
