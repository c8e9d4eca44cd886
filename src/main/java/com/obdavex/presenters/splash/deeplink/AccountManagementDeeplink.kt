/*
 * Opens the account management screen when the URI carries the "account-management" action, going
 * through launchJump so home may be started beneath it.
 */
package com.obdavex.presenters.splash.deeplink

import android.net.Uri
import com.obdavex.session.SessionManager
import com.obdavex.core.presentation.router.Router
import com.obdavex.domain.deeplink.hasAction
import javax.inject.Inject

class AccountManagementDeeplink @Inject constructor(
    private val router: Router,
    userSession: SessionManager
) : ActiveSessionDeeplinkHandler(userSession) {

    override fun handleUri(uri: Uri): Boolean {
        // A URI without this action returns false without touching the router.
        if (!uri.hasAction("account-management")) {
            return false
        }

        launchJump(router, router.jumper.toManageAccounts())
        return true
    }
}
