/*
 * Supplies ReloginObserver builders that are created within one PinComponent instance.
 */
package com.obdavex.di2;

import com.obdavex.core.observers.ReloginObserverSubcomponent;

import javax.inject.Provider;

class ObserverCountProvider implements Provider<ReloginObserverSubcomponent.Builder> {

    final AppComponent3.PinComponent component;

    ObserverCountProvider(AppComponent3.PinComponent component) {
        this.component = component;
    }

    @Override
    public ReloginObserverSubcomponent.Builder get() {
        // Each call makes a new builder bound to the stored component, with no caching.
        return component.new ReloginObserverBuilder();
    }
}
