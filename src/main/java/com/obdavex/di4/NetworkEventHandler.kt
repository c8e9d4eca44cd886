/*
 * When a connectivity event reports that the device is connected, evicts the idle pooled
 * connections of the shared OkHttp client. Disconnect events change nothing.
 */
package com.obdavex.di4

import com.obdavex.core.components.network.connectivity.ConnectivityEvent
import io.reactivex.functions.Consumer

internal class NetworkEventHandler(private val owner: AppSessionManager) : Consumer<ConnectivityEvent> {
    override fun accept(event: ConnectivityEvent) {
        if (event.connected) {
            owner.client.get().connectionPool().evictAll()
        }
    }
}
