/*
 * Hands out fingerprint-entry builders, each constructed as an inner object of the held
 * combined-enter component, so each builder can use that component's members.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent;
import javax.inject.Provider;

class AccountBlockedFingerprintEnterProvider implements Provider<FingerprintEnterSubcomponent.Builder> {
    final AppComponentImpl.AccountBlockedSubcomponent.CombinedEnterSubcomponent component;

    AccountBlockedFingerprintEnterProvider(AppComponentImpl.AccountBlockedSubcomponent.CombinedEnterSubcomponent component) {
        this.component = component;
    }

    /**
     * Each call makes a new, unshared builder.
     */
    @Override
    public FingerprintEnterSubcomponent.Builder get() {
        return component.new FingerprintEnterSubcomponentBuilder();
    }
}
