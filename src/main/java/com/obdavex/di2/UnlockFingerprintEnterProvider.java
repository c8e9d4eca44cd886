/*
 * Provides fingerprint-entry builders from the unlock parent component, the same parent type
 * UnlockPinEnterProvider holds, creating each as that component's inner object.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent;
import javax.inject.Provider;

class UnlockFingerprintEnterProvider implements Provider<FingerprintEnterSubcomponent.Builder> {
    final AppComponent3.UnlockComponent.Parent component;

    UnlockFingerprintEnterProvider(AppComponent3.UnlockComponent.Parent component) {
        this.component = component;
    }

    /**
     * A new builder is made per call.
     */
    @Override
    public FingerprintEnterSubcomponent.Builder get() {
        return component.new FingerprintEnterSubcomponentBuilder();
    }
}
