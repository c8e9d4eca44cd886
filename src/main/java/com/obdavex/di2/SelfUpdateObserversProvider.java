/*
 * Supplies relogin-observer builders from the self-update component, which SelfUpdateProvider and
 * SelfUpdateUnlockInjectorProvider also hold, with one new builder per call.
 */
package com.obdavex.di2;

import com.obdavex.core.observers.ReloginObserverSubcomponent;
import javax.inject.Provider;

class SelfUpdateObserversProvider implements Provider<ReloginObserverSubcomponent.Builder> {
    final AppComponent3.SelfUpdateComponent component;

    /**
     * The component must be non-null before get is called.
     */
    SelfUpdateObserversProvider(AppComponent3.SelfUpdateComponent component) {
        this.component = component;
    }

    @Override
    public ReloginObserverSubcomponent.Builder get() {
        return component.new ReloginObserverSubcomponentBuilder();
    }
}
