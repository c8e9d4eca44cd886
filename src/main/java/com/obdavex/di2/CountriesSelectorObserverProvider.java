/*
 * Supplies relogin-observer subcomponent builders in the countries-selector scope. Each get()
 * creates a new ObserverBuilderImpl owned by the CountriesSelectorSubcomponent instance held here.
 */
package com.obdavex.di2;

import com.obdavex.core.observers.ReloginObserverSubcomponent;

import javax.inject.Provider;

class CountriesSelectorObserverProvider implements Provider<ReloginObserverSubcomponent.Builder> {
    final AppComponentImpl.CountriesSelectorSubcomponent component;

    CountriesSelectorObserverProvider(AppComponentImpl.CountriesSelectorSubcomponent component) {
        this.component = component;
    }

    @Override
    public ReloginObserverSubcomponent.Builder get() {
        return component.new ObserverBuilderImpl();
    }
}
