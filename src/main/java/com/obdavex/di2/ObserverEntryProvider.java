/*
 * Supplies ReloginObserver builders that are created within one CountryPickerComponent instance.
 */
package com.obdavex.di2;

import com.obdavex.core.observers.ReloginObserverSubcomponent;

import javax.inject.Provider;

class ObserverEntryProvider implements Provider<ReloginObserverSubcomponent.Builder> {

    final AppComponent3.CountryPickerComponent component;

    ObserverEntryProvider(AppComponent3.CountryPickerComponent component) {
        this.component = component;
    }

    @Override
    public ReloginObserverSubcomponent.Builder get() {
        // Each call returns a new builder tied to the stored component and never a cached one.
        return component.new ReloginObserverBuilder();
    }
}
