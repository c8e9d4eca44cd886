package com.obdavex.presenters.cryptoTransfer.address.presenter

import com.obdavex.model.actions.GlobalActions

/**
 * Fails when the user may not send crypto out of the app (the external altcoins action), so the
 * address screen's actions observer reports it instead of going on.
 */
internal fun GlobalActions.requireCryptoSendAllowed() {
    check(externalAltcoins.status.isAllowed) { "sending crypto is not allowed: ${externalAltcoins.status.reason}" }
}
