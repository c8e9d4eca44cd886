/*
 * Forwards all Router members to the wrapped router, and sends navigateNext to the NFC settings
 * screen.
 */
package com.obdavex.presenters.cards.nfc.router

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.cards.nfc.NfcRouter

class NfcRouterImpl(private val baseRouter: Router): Router by baseRouter, NfcRouter {
    override fun navigateNext() {
        jumper.toNfcSettings().start()
    }
}
