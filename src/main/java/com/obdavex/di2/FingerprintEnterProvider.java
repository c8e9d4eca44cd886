/*
 * Provides fingerprint-entry builders from the held fingerprint-enter parent component, and each
 * builder is created as that component's inner object.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent;
import javax.inject.Provider;

class FingerprintEnterProvider implements Provider<FingerprintEnterSubcomponent.Builder> {
    final AppComponent3.FingerprintEnterComponent.Parent component;

    FingerprintEnterProvider(AppComponent3.FingerprintEnterComponent.Parent component) {
        this.component = component;
    }

    /**
     * A null component throws NullPointerException at this point.
     */
    @Override
    public FingerprintEnterSubcomponent.Builder get() {
        return component.new FingerprintEnterSubcomponentBuilder();
    }
}
