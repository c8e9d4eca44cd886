/*
 * Dispose hook for SyncLoader: if a load is still running, it ends the shared subject with
 * InterruptedException so waiting subscribers stop.
 */
package com.obdavex.services.common.sync

import io.reactivex.functions.Action

internal class CancelPendingLoadAction(private val syncLoader: SyncLoader<*>) : Action {

    override fun run() {
        if (syncLoader.isLoadInProgress()) {
            syncLoader.subject.onError(InterruptedException())
        }
    }
}
