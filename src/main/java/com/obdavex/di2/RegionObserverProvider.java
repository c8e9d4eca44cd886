/*
 * Supplies relogin-observer subcomponent builders in the region scope. Each get() creates a new
 * ObserverBuilderImpl inside the held RegionComponent.
 */
package com.obdavex.di2;

import com.obdavex.core.observers.ReloginObserverSubcomponent;

import javax.inject.Provider;

class RegionObserverProvider implements Provider<ReloginObserverSubcomponent.Builder> {
    final AppComponent3.RegionComponent component;

    RegionObserverProvider(AppComponent3.RegionComponent component) {
        this.component = component;
    }

    @Override
    public ReloginObserverSubcomponent.Builder get() {
        return component.new ObserverBuilderImpl();
    }
}
