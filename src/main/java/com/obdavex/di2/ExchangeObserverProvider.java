/*
 * Supplies relogin-observer subcomponent builders in the exchange scope. Each get() creates a new
 * ObserverBuilderImpl on the held ExchangeComponent.
 */
package com.obdavex.di2;

import com.obdavex.core.observers.ReloginObserverSubcomponent;

import javax.inject.Provider;

class ExchangeObserverProvider implements Provider<ReloginObserverSubcomponent.Builder> {
    final AppComponent3.ExchangeComponent component;

    ExchangeObserverProvider(AppComponent3.ExchangeComponent component) {
        this.component = component;
    }

    @Override
    public ReloginObserverSubcomponent.Builder get() {
        return component.new ObserverBuilderImpl();
    }
}
