/*
 * Supplies relogin-observer subcomponent builders in the maintenance scope. Each get() creates a
 * new ObserverBuilderImpl inside the held MaintenanceActivityComponentImpl of AppComponentImpl.
 */
package com.obdavex.di2;

import com.obdavex.core.observers.ReloginObserverSubcomponent;

import javax.inject.Provider;

class MaintenanceObserverProvider implements Provider<ReloginObserverSubcomponent.Builder> {
    final AppComponentImpl.MaintenanceActivityComponentImpl component;

    MaintenanceObserverProvider(AppComponentImpl.MaintenanceActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public ReloginObserverSubcomponent.Builder get() {
        return component.new ObserverBuilderImpl();
    }
}
