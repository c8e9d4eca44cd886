/*
 * Exposes a ConnectivityMonitor as a NetworkStatus by returning the same instance, without
 * wrapping it.
 */
package com.obdavex.core.components.network.connectivity

class NetworkStatusMapper {

    fun toNetworkStatus(networkStateListener: ConnectivityMonitor): NetworkStatus = networkStateListener
}
