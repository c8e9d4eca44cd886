/*
 * Supplies PinEnter builders from the TwoFactorSubcomponent that is nested inside
 * TwoFactorComponent.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent;

import javax.inject.Provider;

class PinEnterBindingProvider implements Provider<PinEnterSubcomponent.Builder> {

    final AppComponent3.TwoFactorComponent.TwoFactorSubcomponent component;

    PinEnterBindingProvider(AppComponent3.TwoFactorComponent.TwoFactorSubcomponent component) {
        this.component = component;
    }

    @Override
    public PinEnterSubcomponent.Builder get() {
        // Every call constructs a distinct builder bound to the held two-factor subcomponent, so
        // callers never share one.
        return component.new PinEnterBuilder();
    }
}
