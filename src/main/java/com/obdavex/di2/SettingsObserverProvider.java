/*
 * Supplies relogin-observer subcomponent builders in the settings scope. Each get() creates a new
 * ObserverBuilderImpl on the held SettingsComponent instance.
 */
package com.obdavex.di2;

import com.obdavex.core.observers.ReloginObserverSubcomponent;

import javax.inject.Provider;

class SettingsObserverProvider implements Provider<ReloginObserverSubcomponent.Builder> {
    final AppComponent3.SettingsComponent component;

    SettingsObserverProvider(AppComponent3.SettingsComponent component) {
        this.component = component;
    }

    @Override
    public ReloginObserverSubcomponent.Builder get() {
        return component.new ObserverBuilderImpl();
    }
}
