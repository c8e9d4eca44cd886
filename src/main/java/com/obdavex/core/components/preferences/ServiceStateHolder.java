/*
 * Event that carries one ServiceState, fixed at construction by the final field, so every receiver
 * of this event reads the same reference.
 */
package com.obdavex.core.components.preferences;

import com.obdavex.di.cache.Event;
import com.obdavex.model.serviceState.ServiceState;

public class ServiceStateHolder implements Event {

    private final ServiceState serviceState;

    public ServiceStateHolder(ServiceState serviceState) {
        this.serviceState = serviceState;
    }

    public ServiceState getServiceState() {
        return serviceState;
    }
}
