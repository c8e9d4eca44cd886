/*
 * Supplies PinEnter builders from the CombinedUnlockSubcomponent that is nested in
 * DeviceConfirmationComponentImpl.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent;

import javax.inject.Provider;

class DeviceConfirmationPinEnterProvider implements Provider<PinEnterSubcomponent.Builder> {

    final AppComponentImpl.DeviceConfirmationComponentImpl.CombinedUnlockSubcomponent component;

    DeviceConfirmationPinEnterProvider(AppComponentImpl.DeviceConfirmationComponentImpl.CombinedUnlockSubcomponent component) {
        this.component = component;
    }

    @Override
    public PinEnterSubcomponent.Builder get() {
        // Each call constructs a new builder whose enclosing instance is the stored
        // combined-unlock subcomponent, so repeated calls never share one.
        return component.new PinEnterBuilder();
    }
}
