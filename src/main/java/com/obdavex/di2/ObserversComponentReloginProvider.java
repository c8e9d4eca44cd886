/*
 * Supplies relogin-observer builders from the observers component, each created as its inner
 * object, and ObserversComponentSelfUpdateProvider holds the same component type.
 */
package com.obdavex.di2;

import com.obdavex.core.observers.ReloginObserverSubcomponent;
import javax.inject.Provider;

class ObserversComponentReloginProvider implements Provider<ReloginObserverSubcomponent.Builder> {
    final AppComponent3.ObserversComponent component;

    ObserversComponentReloginProvider(AppComponent3.ObserversComponent component) {
        this.component = component;
    }

    @Override
    public ReloginObserverSubcomponent.Builder get() {
        return component.new ReloginObserverSubcomponentBuilder();
    }
}
