/*
 * Supplies PIN-entry subcomponent builders in the PIN-unlock scope. Each get() creates a new
 * PinEnterBuilderImpl bound to the held PinUnlockComponent.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent;

import javax.inject.Provider;

class PinUnlockPinEnterProvider implements Provider<PinEnterSubcomponent.Builder> {
    final AppComponent3.PinComponent.PinUnlockComponent component;

    PinUnlockPinEnterProvider(AppComponent3.PinComponent.PinUnlockComponent component) {
        this.component = component;
    }

    @Override
    public PinEnterSubcomponent.Builder get() {
        return component.new PinEnterBuilderImpl();
    }
}
