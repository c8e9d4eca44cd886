/*
 * Supplies EnableStepTwo builders that are created within one TwoFactorComponent instance.
 */
package com.obdavex.di2;

import com.obdavex.presenters.twoFactor.enable.EnableStepTwoSubcomponent;

import javax.inject.Provider;

class TwoFactorEnableProvider implements Provider<EnableStepTwoSubcomponent.Builder> {

    final AppComponent3.TwoFactorComponent component;

    TwoFactorEnableProvider(AppComponent3.TwoFactorComponent component) {
        this.component = component;
    }

    @Override
    public EnableStepTwoSubcomponent.Builder get() {
        // Each call yields a new builder bound to the stored component, with nothing cached.
        return component.new EnableStepTwoBuilder();
    }
}
