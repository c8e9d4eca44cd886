/*
 * Provides PIN-entry builders from the welcome combined-enter implementation component, the same
 * type WelcomeFingerprintEnterProvider holds, with one new builder per call.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent;
import javax.inject.Provider;

class WelcomePinEnterProvider implements Provider<PinEnterSubcomponent.Builder> {
    final AppComponentImpl.WelcomeSubcomponentImpl.CombinedEnterSubcomponentImpl component;

    WelcomePinEnterProvider(AppComponentImpl.WelcomeSubcomponentImpl.CombinedEnterSubcomponentImpl component) {
        this.component = component;
    }

    /**
     * A null component throws NullPointerException here.
     */
    @Override
    public PinEnterSubcomponent.Builder get() {
        return component.new PinEnterSubcomponentBuilder(); }
}
