/*
 * Ignores the payload and asks the discount sync service to refresh. Any exception is logged and
 * swallowed.
 */
package com.obdavex.d.p.bindings

import com.obdavex.discount.data.DiscountSyncService
import com.obdavex.utils.ErrorLogger

class DiscountRefreshHandler(private val discountService: DiscountSyncService) : RealtimeEventHandler {

    override var isEnabled = false
        private set

    override fun handle(jsonData: String) {
        try {
            discountService.refresh()
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }
    }
}
