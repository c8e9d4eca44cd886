/*
 * On each connection, calls the service's channel manager onConnected; disconnects are ignored.
 */
package com.obdavex.realtime

internal class ConnectionListener(private val service: RealtimeEventsServiceImpl) : PusherConnectionMonitor.ConnectionListener {
    override fun onConnected() {
        service.channelsSubscriptionManager.onConnected()
    }

    override fun onDisconnected() {}
}
