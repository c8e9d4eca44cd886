/*
 * Creates PIN-entry builders inside the held country-selector parent component, the same parent
 * type used by CountrySelectorFingerprintEnterProvider.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent;
import javax.inject.Provider;

class CountrySelectorPinEnterProvider implements Provider<PinEnterSubcomponent.Builder> {
    final AppComponent3.CountrySelectorComponent.Parent component;

    CountrySelectorPinEnterProvider(AppComponent3.CountrySelectorComponent.Parent parent) {
        this.component = parent;
    }

    /**
     * A new builder is made per call.
     */
    @Override
    public PinEnterSubcomponent.Builder get() {
        return component.new PinEnterSubcomponentBuilder();
    }
}
