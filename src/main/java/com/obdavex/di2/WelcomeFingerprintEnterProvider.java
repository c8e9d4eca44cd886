/*
 * Provides fingerprint-entry builders from the welcome combined-enter implementation component,
 * each created as that component's inner object and so able to use its members.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent;
import javax.inject.Provider;

class WelcomeFingerprintEnterProvider implements Provider<FingerprintEnterSubcomponent.Builder> {
    final AppComponentImpl.WelcomeSubcomponentImpl.CombinedEnterSubcomponentImpl component;

    WelcomeFingerprintEnterProvider(AppComponentImpl.WelcomeSubcomponentImpl.CombinedEnterSubcomponentImpl component) {
        this.component = component;
    }

    /**
     * A new builder is made on every call.
     */
    @Override
    public FingerprintEnterSubcomponent.Builder get() {
        return component.new FingerprintEnterSubcomponentBuilder(); }
}
