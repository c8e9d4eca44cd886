/*
 * Turns a send-crypto link from a logged-in session into a jump to home, with send-funds redirect
 * arguments for the currency in the link.
 */
package com.obdavex.presenters.splash.deeplink

import android.net.Uri
import com.obdavex.session.SessionManager
import com.obdavex.core.presentation.router.Router
import com.obdavex.domain.deeplink.hasAction
import com.obdavex.model.currency.Currency
import com.obdavex.presenters.home.HomeArgs
import com.obdavex.presenters.home.redirect.RedirectPresenterArgs
import com.obdavex.presenters.home.redirect.SendFundsRedirectArgs

class SendCryptoDeeplinkHandler(
    private val router: Router,
    userSession: SessionManager
) : ActiveSessionDeeplinkHandler(userSession) {

    override fun handleUri(uri: Uri): Boolean {

        if (!uri.hasAction("send-crypto")) return false

        // Only a missing parameter returns false here. An empty value, as from currency= with
        // nothing after it, still reaches Currency.fromCode, whereas the wallet-details handler
        // rejects it.
        val currency = uri.getQueryParameter("currency") ?: return false

        val strategy =
            SendFundsRedirectArgs(
                Currency.fromCode(currency)
            )

        val argTemplate = HomeArgs(
            redirectPresenterArgs = RedirectPresenterArgs.createSendFundsArgs(strategy)
        )
        launchJump(router, this.router.jumper.toHome().withArgs(argTemplate))

        return true
    }
}
