/*
 * Supplies fingerprint-entry builders from the PIN-enter parent component, the same parent type
 * PinEnterPresenterProvider uses for PIN-entry builders.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent;
import javax.inject.Provider;

class PinEnterComponentFingerprintProvider implements Provider<FingerprintEnterSubcomponent.Builder> {
    final AppComponent3.PinEnterComponent.Parent component;

    PinEnterComponentFingerprintProvider(AppComponent3.PinEnterComponent.Parent component) {
        this.component = component;
    }

    /**
     * Every call creates a distinct builder.
     */
    @Override
    public FingerprintEnterSubcomponent.Builder get() {
        return component.new FingerprintEnterSubcomponentBuilder();
    }
}
