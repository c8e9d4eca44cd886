/*
 * Provides PIN-entry builders from the profile parent component, with one new inner builder per
 * call tied to that parent instance.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent;
import javax.inject.Provider;

class ProfilePinEnterProvider implements Provider<PinEnterSubcomponent.Builder> {
    final AppComponent3.ProfileComponent.Parent component;

    ProfilePinEnterProvider(AppComponent3.ProfileComponent.Parent component) {
        this.component = component;
    }

    @Override
    public PinEnterSubcomponent.Builder get() {
        return component.new PinEnterSubcomponentBuilder();
    }
}
