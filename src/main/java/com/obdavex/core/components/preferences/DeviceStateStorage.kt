/*
 * Contract for reading and writing the stored service state and a unique id.
 */
package com.obdavex.core.components.preferences

import com.obdavex.model.serviceState.ServiceState

interface DeviceStateStorage {
    fun setServiceState(value: ServiceState)
    fun getServiceState(): ServiceState

    fun getUniqueId(): String
    fun setUniqueId(value: String)
}
