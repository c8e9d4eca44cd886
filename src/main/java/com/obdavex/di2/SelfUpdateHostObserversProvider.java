/*
 * Provides relogin-observer builders from the self-update host component, the same component type
 * SelfUpdateHostProvider uses for self-update builders.
 */
package com.obdavex.di2;

import com.obdavex.core.observers.ReloginObserverSubcomponent;
import javax.inject.Provider;

class SelfUpdateHostObserversProvider implements Provider<ReloginObserverSubcomponent.Builder> {
    final AppComponent3.SelfUpdateHostComponent component;

    SelfUpdateHostObserversProvider(AppComponent3.SelfUpdateHostComponent component) {
        this.component = component;
    }

    /**
     * A fresh builder is created per call.
     */
    @Override
    public ReloginObserverSubcomponent.Builder get() {
        return component.new ReloginObserverSubcomponentBuilder();
    }
}
