/*
 * Provides fingerprint-entry builders bound to the held country parent component, creating each
 * one through that component's inner builder class.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent;
import javax.inject.Provider;

class CountryFingerprintEnterProvider implements Provider<FingerprintEnterSubcomponent.Builder> {
    final AppComponent3.CountryComponent.Parent component;

    CountryFingerprintEnterProvider(AppComponent3.CountryComponent.Parent component) {
        this.component = component;
    }

    /**
     * There is no reuse, since each call allocates a new builder.
     */
    @Override
    public FingerprintEnterSubcomponent.Builder get() {
        return component.new FingerprintEnterSubcomponentBuilder();
    }
}
