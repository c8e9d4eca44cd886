/*
 * On each session-closed event, reads the currently stored service state through the plugin's
 * companion accessor, which reaches the private storage; the event itself is ignored.
 */
package com.obdavex.core.components.network.plugins.servicestate

import com.obdavex.session.SessionManager
import com.obdavex.core.components.network.plugins.servicestate.ServiceStatePlugin.Companion.getSystemPreferences
import com.obdavex.model.serviceState.ServiceState

import io.reactivex.functions.Function

internal class ServiceStateMapper(private val service: ServiceStatePlugin) : Function<SessionManager.SessionClosedEvent, ServiceState> {

    override fun apply(it: SessionManager.SessionClosedEvent): ServiceState {
        return service.getSystemPreferences().getServiceState()
    }
}
