/*
 * Ignores the payload and syncs checkout cards. The service is obtained through dagger.Lazy at
 * call time, and any failure is logged and swallowed.
 */
package com.obdavex.d.p.bindings

import com.obdavex.services.checkout.CheckoutCardsService
import com.obdavex.utils.ErrorLogger

class CheckoutRefreshHandler(private val service: dagger.Lazy<CheckoutCardsService>) : RealtimeEventHandler {

    override var isEnabled = false
        private set

    override fun handle(jsonData: String) {
        try {
            service.get().syncCards()
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }
    }
}
