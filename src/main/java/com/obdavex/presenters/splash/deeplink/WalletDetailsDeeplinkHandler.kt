/*
 * For a logged-in session, turns a wallet-details link into a jump to home with account-details
 * redirect arguments for the currency in the link.
 */
package com.obdavex.presenters.splash.deeplink

import android.net.Uri
import com.obdavex.session.SessionManager
import com.obdavex.core.presentation.router.Router
import com.obdavex.domain.deeplink.hasAction
import com.obdavex.model.currency.Currency
import com.obdavex.presenters.home.HomeArgs
import com.obdavex.presenters.home.redirect.AccountDetailsRedirectArgs
import com.obdavex.presenters.home.redirect.RedirectPresenterArgs

class WalletDetailsDeeplinkHandler(
    private val router: Router,
    userSession: SessionManager
) : ActiveSessionDeeplinkHandler(userSession) {

    override fun handleUri(uri: Uri): Boolean {

        if (!uri.hasAction("wallet-details")) return false

        // A missing currency and an empty one both return false, so Currency.fromCode only ever
        // gets a non-empty code. For example, currency=BTC continues, while currency= stops here.
        val currency = uri.getQueryParameter("currency") ?: return false
        if (currency.isEmpty()) return false

        val strategy =
            AccountDetailsRedirectArgs(
                Currency.fromCode(currency)
            )

        val argTemplate = HomeArgs(
            redirectPresenterArgs = RedirectPresenterArgs.createAccountDetailsArgs(
                strategy
            )
        )

        // Only links with a non-empty currency reach this point, and each of them results in this
        // jump and a true return.
        launchJump(router, router.jumper.toHome().withArgs(argTemplate))


        return true
    }
}
