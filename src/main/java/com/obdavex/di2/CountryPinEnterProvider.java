/*
 * Provides PIN-entry builders bound to the country parent component, with one new builder for each
 * call to get.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent;
import javax.inject.Provider;

class CountryPinEnterProvider implements Provider<PinEnterSubcomponent.Builder> {
    final AppComponent3.CountryComponent.Parent component;

    /**
     * The value is stored without checks, so a null one fails only when get runs.
     */
    CountryPinEnterProvider(AppComponent3.CountryComponent.Parent component) {
        this.component = component;
    }

    @Override
    public PinEnterSubcomponent.Builder get() {
        return component.new PinEnterSubcomponentBuilder();
    }
}
