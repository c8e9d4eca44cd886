/*
 * Extracts the service state from a holder published on the event bus, so bus events can be merged
 * into the state stream.
 */
package com.obdavex.domain.serviceState

import com.obdavex.core.components.preferences.ServiceStateHolder
import com.obdavex.model.serviceState.ServiceState
import io.reactivex.functions.Function

internal object PreferenceStateMapper : Function<ServiceStateHolder, ServiceState> {
    override fun apply(holder: ServiceStateHolder): ServiceState = holder.serviceState
}
