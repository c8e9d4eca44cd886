/*
 * Contract for asking whether the device currently has network connectivity.
 */
package com.obdavex.core.components.network.connectivity

interface NetworkStatus {
    fun isConnected(): Boolean
}
