/*
 * For the "send-btc" action, opens the crypto transfer screen with BTC preset as the currency,
 * through launchJump so home can sit beneath it; other URIs return false.
 */
package com.obdavex.presenters.splash.deeplink

import android.net.Uri
import com.obdavex.session.SessionManager
import com.obdavex.core.presentation.router.Router
import com.obdavex.domain.deeplink.hasAction
import com.obdavex.model.currency.Currency
import com.obdavex.presenters.cryptoTransfer.CryptoTransferArgs
import javax.inject.Inject

class SendBtcDeeplink @Inject constructor(
    private val router: Router,
    userSession: SessionManager
) : ActiveSessionDeeplinkHandler(userSession) {

    override fun handleUri(uri: Uri): Boolean {
        if (!uri.hasAction("send-btc")) {
            return false
        }

        // Only the currency is set, and no other link parameter is read.
        val jump = router.jumper.toCryptoTransfer().withArgs(CryptoTransferArgs(currency = Currency.BTC))
        launchJump(router, jump)
        return true
    }
}
