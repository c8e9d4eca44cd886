/*
 * Provides PIN-entry builders from the login parent component, the same type
 * LoginFingerprintEnterProvider holds, with one new builder per call.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent;
import javax.inject.Provider;

class LoginPinEnterProvider implements Provider<PinEnterSubcomponent.Builder> {
    final AppComponent3.LoginComponent.Parent component;

    LoginPinEnterProvider(AppComponent3.LoginComponent.Parent component) {
        this.component = component;
    }

    @Override
    public PinEnterSubcomponent.Builder get() {
        return component.new PinEnterSubcomponentBuilder();
    }
}
