/*
 * Produces fingerprint-entry builders from the held accounts parent component, which every builder
 * keeps as its enclosing instance.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent;
import javax.inject.Provider;

class AccountsFingerprintEnterProvider implements Provider<FingerprintEnterSubcomponent.Builder> {
    final AppComponent3.AccountsComponent.Parent component;

    AccountsFingerprintEnterProvider(AppComponent3.AccountsComponent.Parent component) {
        this.component = component;
    }

    /**
     * If the component is null, this qualified creation throws NullPointerException.
     */
    @Override
    public FingerprintEnterSubcomponent.Builder get() {
        return component.new FingerprintEnterSubcomponentBuilder();
    }
}
