/*
 * Maps a stored id string to a ServiceState via ServiceState.findById, for getEnum.
 */
package com.obdavex.core.components.preferences

import com.obdavex.model.serviceState.ServiceState

internal object ServiceStateParser : (String) -> ServiceState {
    override fun invoke(it: String): ServiceState {
        return ServiceState.findById(it)
    }
}
