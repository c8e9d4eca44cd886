/*
 * Supplies fingerprint-entry subcomponent builders in the PIN-unlock scope. Each get() creates a
 * new FingerprintBuilderImpl on the held PinUnlockComponent, which is nested in PinComponent.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent;

import javax.inject.Provider;

class PinUnlockFingerprintProvider implements Provider<FingerprintEnterSubcomponent.Builder> {
    final AppComponent3.PinComponent.PinUnlockComponent component;

    PinUnlockFingerprintProvider(AppComponent3.PinComponent.PinUnlockComponent component) {
        this.component = component;
    }

    @Override
    public FingerprintEnterSubcomponent.Builder get() {
        return component.new FingerprintBuilderImpl();
    }
}
