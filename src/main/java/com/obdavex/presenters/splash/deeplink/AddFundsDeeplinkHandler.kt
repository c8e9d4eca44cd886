/*
 * Turns an add-funds deep link from a logged-in session into a jump to home, with add-funds
 * redirect arguments built around the currency named in the link.
 */
package com.obdavex.presenters.splash.deeplink

import android.net.Uri
import com.obdavex.session.SessionManager
import com.obdavex.core.presentation.router.Router
import com.obdavex.domain.deeplink.hasAction
import com.obdavex.model.currency.Currency
import com.obdavex.presenters.home.HomeArgs
import com.obdavex.presenters.home.redirect.AddFundsRedirectArgs
import com.obdavex.presenters.home.redirect.RedirectPresenterArgs

class AddFundsDeeplinkHandler(
    private val router: Router,
    userSession: SessionManager
) : ActiveSessionDeeplinkHandler(userSession) {

    override fun handleUri(uri: Uri): Boolean {

        if (!uri.hasAction("add-funds")) return false

        // This value can be null, and nothing returns early here, so it goes straight to
        // Currency.fromCode and a link with a matching action always returns true.
        val currency = uri.getQueryParameter("currency")

        val strategy =
            AddFundsRedirectArgs(
                Currency.fromCode(currency)
            )

        val argTemplate = HomeArgs(
            redirectPresenterArgs = RedirectPresenterArgs.createAddFundsArgs(strategy)
        )
        launchJump(router, this.router.jumper.toHome().withArgs(argTemplate))

        return true
    }
}
