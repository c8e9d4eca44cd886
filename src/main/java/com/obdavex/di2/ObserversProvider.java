/*
 * Supplies relogin-observer builders from the held profile component, creating each as that
 * component's inner builder, new on every call.
 */
package com.obdavex.di2;

import com.obdavex.core.observers.ReloginObserverSubcomponent;
import javax.inject.Provider;

class ObserversProvider implements Provider<ReloginObserverSubcomponent.Builder> {
    final AppComponent3.ProfileComponent component;

    ObserversProvider(AppComponent3.ProfileComponent component) {
        this.component = component;
    }

    @Override
    public ReloginObserverSubcomponent.Builder get() {
        return component.new ReloginObserverBuilder();
    }
}
