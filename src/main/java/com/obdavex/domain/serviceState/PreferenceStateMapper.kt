package com.obdavex.domain.serviceState

import com.obdavex.core.components.preferences.ServiceStateChangedEvent
import com.obdavex.model.serviceState.ServiceState
import io.reactivex.functions.Function

/**
 * Takes the state straight from the event, without reading preferences again.
 */
internal object PreferenceStateMapper : Function<ServiceStateChangedEvent, ServiceState> {
    override fun apply(holder: ServiceStateChangedEvent): ServiceState = holder.state
}
