/*
 * Supplies PinEnter builders from the DeviceUnlockSubcomponent that is nested inside
 * DeviceComponent.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent;

import javax.inject.Provider;

class DeviceUnlockPinEnterProvider implements Provider<PinEnterSubcomponent.Builder> {

    final AppComponent3.DeviceComponent.DeviceUnlockSubcomponent component;

    DeviceUnlockPinEnterProvider(AppComponent3.DeviceComponent.DeviceUnlockSubcomponent component) {
        this.component = component;
    }

    @Override
    public PinEnterSubcomponent.Builder get() {
        // Each call yields a new builder tied to the held unlock subcomponent instance.
        return component.new PinEnterBuilder();
    }
}
