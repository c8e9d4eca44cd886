/*
 * Sends the user to home with exchange-funds redirect arguments built from the link's from and to
 * currency codes.
 */
package com.obdavex.presenters.splash.deeplink

import android.net.Uri
import com.obdavex.session.SessionManager
import com.obdavex.core.presentation.router.Router
import com.obdavex.domain.deeplink.hasAction
import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.nullIfEmpty
import com.obdavex.presenters.home.HomeArgs
import com.obdavex.presenters.home.redirect.ExchangeFundsRedirectArgs
import com.obdavex.presenters.home.redirect.RedirectPresenterArgs
import javax.inject.Inject

class ExchangeDeeplink @Inject constructor(
    private val router: Router,
    userSession: SessionManager
) : ActiveSessionDeeplinkHandler(userSession) {

    override fun handleUri(uri: Uri): Boolean {
        if (!uri.hasAction("exchange")) { return false }
        // Both codes must resolve, through fromCode and nullIfEmpty, to a non-null currency. If
        // either fails, the method returns false before any navigation, so a partly valid link
        // opens nothing.
        val fromParam = Currency.fromCode(uri.getQueryParameter("from")).nullIfEmpty() ?: return false
        val toParam = Currency.fromCode(uri.getQueryParameter("to")).nullIfEmpty() ?: return false
        val redirectArgs = ExchangeFundsRedirectArgs(fromParam, toParam)

        // The exchange target travels inside HomeArgs instead of being opened directly.
        launchJump(router, router.jumper.toHome().withArgs(HomeArgs(redirectPresenterArgs = RedirectPresenterArgs.createExchangeFundsArgs(redirectArgs))))
        return true
    }
}
