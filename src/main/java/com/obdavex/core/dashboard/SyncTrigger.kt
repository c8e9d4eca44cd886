/*
 * Consumer that ignores the emitted flag and asks SyncManager to schedule a sync.
 */
package com.obdavex.core.dashboard

import io.reactivex.functions.Consumer

internal class SyncTrigger(val syncManager: SyncManager) : Consumer<Boolean> {

    override fun accept(foreground: Boolean) {
        syncManager.scheduleSync()
    }
}
