/*
 * Reports whether a service state is MAINTENANCE; every other state maps to false.
 */
package com.obdavex.presenters.home.bannerPanel

import com.obdavex.model.serviceState.ServiceState
import io.reactivex.functions.Function

object MaintenanceStateFilter : Function<ServiceState, Boolean> {
    override fun apply(serviceState: ServiceState): Boolean {
        return serviceState == ServiceState.MAINTENANCE
    }
}
