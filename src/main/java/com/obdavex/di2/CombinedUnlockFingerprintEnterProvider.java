/*
 * Supplies fingerprint-entry builders from the combined-unlock enter component, so fingerprint
 * entry in that flow is built against that component's members.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent;
import javax.inject.Provider;

class CombinedUnlockFingerprintEnterProvider implements Provider<FingerprintEnterSubcomponent.Builder> {
    final AppComponentImpl.CombinedUnlockSubcomponent.CombinedEnterComponent component;

    CombinedUnlockFingerprintEnterProvider(AppComponentImpl.CombinedUnlockSubcomponent.CombinedEnterComponent component) {
        this.component = component;
    }

    /**
     * Every call yields a distinct builder, and a null component throws NullPointerException here.
     */
    @Override
    public FingerprintEnterSubcomponent.Builder get() {
        return component.new FingerprintEnterSubcomponentBuilder();
    }
}
