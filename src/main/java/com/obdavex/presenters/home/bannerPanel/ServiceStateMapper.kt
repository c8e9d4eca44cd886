/*
 * Reads the ServiceState from a ServiceStateHolder, producing the type that MaintenanceStateFilter
 * takes as input.
 */
package com.obdavex.presenters.home.bannerPanel

import com.obdavex.core.components.preferences.ServiceStateHolder
import com.obdavex.model.serviceState.ServiceState
import io.reactivex.functions.Function

object ServiceStateMapper : Function<ServiceStateHolder, ServiceState> {
    override fun apply(serviceStateHolder: ServiceStateHolder): ServiceState {
        return serviceStateHolder.serviceState
    }
}
