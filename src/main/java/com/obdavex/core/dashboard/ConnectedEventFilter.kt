/*
 * Maps each connectivity event to its isConnected flag, feeding the connected side of the sync
 * trigger.
 */
package com.obdavex.core.dashboard

import com.obdavex.core.components.network.connectivity.ConnectivityEvent
import io.reactivex.functions.Function

internal object ConnectedEventFilter : Function<ConnectivityEvent, Boolean> {

    override fun apply(event: ConnectivityEvent): Boolean {
        return event.isConnected
    }
}
