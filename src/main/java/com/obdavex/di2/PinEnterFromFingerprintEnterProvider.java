/*
 * Supplies PinEnter builders from the FingerprintEnterSubcomponent that is nested within
 * FingerprintEnterComponent.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent;

import javax.inject.Provider;

class PinEnterFromFingerprintEnterProvider implements Provider<PinEnterSubcomponent.Builder> {

    final AppComponent3.FingerprintEnterComponent.FingerprintEnterSubcomponent component;

    PinEnterFromFingerprintEnterProvider(AppComponent3.FingerprintEnterComponent.FingerprintEnterSubcomponent component) {
        this.component = component;
    }

    @Override
    public PinEnterSubcomponent.Builder get() {
        // Each call yields a new builder whose enclosing instance is the stored fingerprint
        // subcomponent, so no builder is reused across calls.
        return component.new PinEnterBuilder();
    }
}
