/*
 * Supplies PinEnter builders from the CountryPickerUnlockSubcomponent that is nested under
 * CountryPickerComponent.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent;

import javax.inject.Provider;

class CountryPinProvider implements Provider<PinEnterSubcomponent.Builder> {

    final AppComponent3.CountryPickerComponent.CountryPickerUnlockSubcomponent component;

    CountryPinProvider(AppComponent3.CountryPickerComponent.CountryPickerUnlockSubcomponent component) {
        this.component = component;
    }

    @Override
    public PinEnterSubcomponent.Builder get() {
        // Every call yields a new builder whose enclosing instance is the stored unlock
        // subcomponent.
        return component.new PinEnterBuilder();
    }
}
