/*
 * Dispose hook for RefreshingFreshener: it logs the tag and errors the freshener's current subject
 * with InterruptedException, releasing callers waiting on refreshData.
 */
package com.obdavex.services.common.sync

import com.obdavex.utils.AppLogger
import io.reactivex.functions.Action

internal class LoadDisposeAction(private val refresher: RefreshingFreshener<*>) : Action {

    override fun run() {
        AppLogger.debug(RefreshingFreshener.TAG, "load task disposed for: ${refresher.tag}")
        refresher.subject.onError(InterruptedException())
    }
}
