/*
 * Creates fingerprint-entry builders inside the held country-selector parent component, so they
 * can use that component's members.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent;
import javax.inject.Provider;

class CountrySelectorFingerprintEnterProvider implements Provider<FingerprintEnterSubcomponent.Builder> {
    final AppComponent3.CountrySelectorComponent.Parent component;

    CountrySelectorFingerprintEnterProvider(AppComponent3.CountrySelectorComponent.Parent parent) {
        this.component = parent;
    }

    /**
     * Every call returns a separate builder, and a null parent throws NullPointerException here.
     */
    @Override
    public FingerprintEnterSubcomponent.Builder get() {
        return component.new FingerprintEnterSubcomponentBuilder();
    }
}
