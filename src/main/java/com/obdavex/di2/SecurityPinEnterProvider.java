/*
 * Supplies PIN-entry subcomponent builders in the security PIN scope. Each get() makes a new
 * PinEnterBuilderImpl whose enclosing instance is the held SecurityPinComponent.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent;

import javax.inject.Provider;

class SecurityPinEnterProvider implements Provider<PinEnterSubcomponent.Builder> {
    final AppComponent3.SecurityComponent.SecurityPinComponent component;

    SecurityPinEnterProvider(AppComponent3.SecurityComponent.SecurityPinComponent component) {
        this.component = component;
    }

    @Override
    public PinEnterSubcomponent.Builder get() {
        return component.new PinEnterBuilderImpl();
    }
}
