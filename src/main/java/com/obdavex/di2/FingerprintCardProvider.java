/*
 * Supplies FingerprintEnter builders from the AuthUnlockSubcomponent inside AuthRecoveryComponent,
 * the same parent that CardPinEnterProvider draws PinEnter builders from.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent;

import javax.inject.Provider;

class FingerprintCardProvider implements Provider<FingerprintEnterSubcomponent.Builder> {

    final AppComponent3.AuthRecoveryComponent.AuthUnlockSubcomponent component;

    FingerprintCardProvider(AppComponent3.AuthRecoveryComponent.AuthUnlockSubcomponent component) {
        this.component = component;
    }

    @Override
    public FingerprintEnterSubcomponent.Builder get() {
        // A fresh builder is created per call and is bound to this unlock subcomponent.
        return component.new FingerprintEnterBuilder();
    }
}
