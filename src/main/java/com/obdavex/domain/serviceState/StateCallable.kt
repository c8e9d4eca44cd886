/*
 * Reads the stored service state lazily, so StateMapper gets the value only after the refresh
 * completes.
 */
package com.obdavex.domain.serviceState

import com.obdavex.model.serviceState.ServiceState
import java.util.concurrent.Callable

internal class StateCallable(private val parent: StateMapper) : Callable<ServiceState> {
    override fun call(): ServiceState = parent.service.systemPreferences.getServiceState()
}
