/*
 * Runs a full sync of all app data and then announces it with SyncRequestedEvent. Exceptions are
 * logged and swallowed.
 */
package com.obdavex.d.p.bindings

import com.obdavex.di.cache.EventBus
import com.obdavex.core.dashboard.Synchronizer
import com.obdavex.utils.ErrorLogger

/**
 * Full App data sync handler.
 */
internal class SyncHandler(private val syncManagerProvider: Synchronizer,
                           private val rxBus: EventBus) : RealtimeEventHandler {

    /**
     * Unlike the other handlers, this one reports true.
     */
    override val isEnabled = true

    override fun handle(jsonData: String) {
        try {
            syncManagerProvider.syncAll()

            // Published only when syncAll returns without throwing.
            rxBus.publish(SyncRequestedEvent())
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }
    }
}
