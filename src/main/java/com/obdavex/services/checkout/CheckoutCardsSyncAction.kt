/*
 * Logs a finished card sync. syncCards attaches it with doOnComplete, so a failed sync logs
 * nothing here.
 */
package com.obdavex.services.checkout

import app.util.getLogTag
import com.obdavex.utils.AppLogger
import io.reactivex.functions.Action

internal class CheckoutCardsSyncAction(private val outer: CheckoutCardsServiceImpl) : Action {
    override fun run() {
        AppLogger.debug(outer.getLogTag(), "checkout cards synced")
    }
}
