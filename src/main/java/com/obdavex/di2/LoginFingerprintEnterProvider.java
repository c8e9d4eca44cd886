/*
 * Provides fingerprint-entry builders from the login parent component, each created as that
 * component's inner object so it can use the component's members.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent;
import javax.inject.Provider;

class LoginFingerprintEnterProvider implements Provider<FingerprintEnterSubcomponent.Builder> {
    final AppComponent3.LoginComponent.Parent component;

    LoginFingerprintEnterProvider(AppComponent3.LoginComponent.Parent component) {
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
