/*
 * Supplies FingerprintEnter builders from the TwoFactorSubcomponent that is nested in
 * TwoFactorComponent.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent;

import javax.inject.Provider;

class FingerprintBindingProvider implements Provider<FingerprintEnterSubcomponent.Builder> {

    final AppComponent3.TwoFactorComponent.TwoFactorSubcomponent component;

    FingerprintBindingProvider(AppComponent3.TwoFactorComponent.TwoFactorSubcomponent component) {
        this.component = component;
    }

    @Override
    public FingerprintEnterSubcomponent.Builder get() {
        // Each call constructs a new builder whose enclosing instance is the stored two-factor
        // subcomponent, so builders are never shared.
        return component.new FingerprintEnterBuilder();
    }
}
