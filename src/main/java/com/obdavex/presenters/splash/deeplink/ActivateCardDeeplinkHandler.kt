/*
 * Routes an activate-card deep link to the home screen with account-activation redirect arguments,
 * but only after ActiveSessionDeeplinkHandler.handle has confirmed an active session with a token.
 */
package com.obdavex.presenters.splash.deeplink

import android.net.Uri
import com.obdavex.session.SessionManager
import com.obdavex.core.presentation.router.Router
import com.obdavex.domain.deeplink.hasAction
import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.nullIfEmpty
import com.obdavex.presenters.home.HomeArgs
import com.obdavex.presenters.home.redirect.RedirectPresenterArgs

class ActivateCardDeeplinkHandler(
    private val router: Router,
    userSession: SessionManager
) : ActiveSessionDeeplinkHandler(userSession) {

    override fun handleUri(uri: Uri): Boolean {

        if (!uri.hasAction("activate-card")) return false

        // If the currency parameter is missing, or nullIfEmpty turns the parsed code into null,
        // the method returns false so another handler can try the URI.
        val currency = uri.getQueryParameter("currency")?.let { Currency.fromCode(it).nullIfEmpty() }
            ?: return false

        val strategy = RedirectPresenterArgs.createAccountActivationArgs(currency)

        val argTemplate = HomeArgs(
            redirectPresenterArgs = strategy
        )
        launchJump(router, this.router.jumper.toHome().withArgs(argTemplate))

        return true
    }
}
