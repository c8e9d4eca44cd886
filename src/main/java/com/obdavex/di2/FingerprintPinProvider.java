package com.obdavex.di2;

import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent;

import javax.inject.Provider;

/**
 * FingerprintEnter builders under DeviceComponent's DeviceUnlockSubcomponent, paired with
 * DeviceUnlockPinEnterProvider; each get() creates a new builder.
 */
class FingerprintPinProvider implements Provider<FingerprintEnterSubcomponent.Builder> {

    final AppComponent3.DeviceComponent.DeviceUnlockSubcomponent component;

    FingerprintPinProvider(AppComponent3.DeviceComponent.DeviceUnlockSubcomponent component) {
        this.component = component;
    }

    @Override
    public FingerprintEnterSubcomponent.Builder get() {
        return component.new FingerprintEnterBuilder();
    }
}
