/*
 * Supplies FingerprintEnter builders from the CheckoutUnlockSubcomponent that is nested in
 * CheckoutComponent.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent;

import javax.inject.Provider;

class CheckoutFingerprintProvider implements Provider<FingerprintEnterSubcomponent.Builder> {

    final AppComponent3.CheckoutComponent.CheckoutUnlockSubcomponent component;

    CheckoutFingerprintProvider(AppComponent3.CheckoutComponent.CheckoutUnlockSubcomponent component) {
        this.component = component;
    }

    @Override
    public FingerprintEnterSubcomponent.Builder get() {
        // Each call constructs a separate builder bound to that exact unlock subcomponent
        // instance, so callers never share one.
        return component.new FingerprintEnterBuilder();
    }
}
