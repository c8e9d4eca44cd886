/*
 * Supplies FingerprintEnter builders from the UnlockSubcomponent that is nested inside
 * UnlockComponent.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent;

import javax.inject.Provider;

class FingerprintEnterFromUnlockSubcomponentProvider implements Provider<FingerprintEnterSubcomponent.Builder> {

    final AppComponent3.UnlockComponent.UnlockSubcomponent component;

    FingerprintEnterFromUnlockSubcomponentProvider(AppComponent3.UnlockComponent.UnlockSubcomponent component) {
        this.component = component;
    }

    @Override
    public FingerprintEnterSubcomponent.Builder get() {
        // Every call returns a distinct builder whose enclosing instance is the held unlock
        // subcomponent, with nothing cached between calls.
        return component.new FingerprintEnterBuilder();
    }
}
