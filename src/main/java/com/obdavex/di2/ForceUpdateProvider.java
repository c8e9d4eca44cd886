/*
 * Supplies ForceUpdate builders that are created within one FingerprintEnterComponent instance.
 */
package com.obdavex.di2;

import com.obdavex.presenters.serviceState.forceUpdate.ForceUpdateSubcomponent;

import javax.inject.Provider;

class ForceUpdateProvider implements Provider<ForceUpdateSubcomponent.Builder> {

    final AppComponent3.FingerprintEnterComponent component;

    ForceUpdateProvider(AppComponent3.FingerprintEnterComponent component) {
        this.component = component;
    }

    @Override
    public ForceUpdateSubcomponent.Builder get() {
        // Each call makes a new builder tied to the stored component, and no builder is reused
        // across calls.
        return component.new ForceUpdateBuilder();
    }
}
