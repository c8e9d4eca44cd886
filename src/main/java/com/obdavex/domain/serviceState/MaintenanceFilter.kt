/*
 * Maps a service state to true only for MAINTENANCE, whether used as an Rx map function or as a
 * plain check.
 */
package com.obdavex.domain.serviceState

import com.obdavex.model.serviceState.ServiceState
import io.reactivex.functions.Function

internal object MaintenanceFilter : Function<ServiceState, Boolean> {

    override fun apply(state: ServiceState): Boolean = isMaintenanceState(state)

    fun isMaintenanceState(state: ServiceState) =
            state == ServiceState.MAINTENANCE

}
