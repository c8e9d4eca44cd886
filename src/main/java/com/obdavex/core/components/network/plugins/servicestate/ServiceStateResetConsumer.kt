/*
 * Sets the stored service state back to normal whenever a state passes the session filter; the
 * received state value is not used.
 */
package com.obdavex.core.components.network.plugins.servicestate

import com.obdavex.core.components.network.plugins.servicestate.ServiceStatePlugin.Companion.resetState
import com.obdavex.model.serviceState.ServiceState

import io.reactivex.functions.Consumer

internal class ServiceStateResetConsumer(private val service: ServiceStatePlugin) : Consumer<ServiceState> {

    override fun accept(state: ServiceState) {
        service.resetState()
    }
}
