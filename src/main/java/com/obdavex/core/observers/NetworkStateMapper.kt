/*
 * Maps a connectivity event to its connected flag, turning bus events into the booleans
 * NetworkPushObserver reacts to.
 */
package com.obdavex.core.observers

import com.obdavex.core.components.network.connectivity.ConnectivityEvent
import io.reactivex.functions.Function

internal object NetworkStateMapper : Function<ConnectivityEvent, Boolean> {
    override fun apply(t: ConnectivityEvent): Boolean {
        return t.connected
    }
}
