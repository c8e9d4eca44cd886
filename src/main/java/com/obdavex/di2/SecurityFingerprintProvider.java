/*
 * Supplies fingerprint-entry subcomponent builders in the security PIN scope. Each get() creates a
 * new FingerprintBuilderImpl bound to the held SecurityPinComponent nested in SecurityComponent.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent;

import javax.inject.Provider;

class SecurityFingerprintProvider implements Provider<FingerprintEnterSubcomponent.Builder> {
    final AppComponent3.SecurityComponent.SecurityPinComponent component;

    SecurityFingerprintProvider(AppComponent3.SecurityComponent.SecurityPinComponent component) {
        this.component = component;
    }

    @Override
    public FingerprintEnterSubcomponent.Builder get() {
        return component.new FingerprintBuilderImpl();
    }
}
