/*
 * Supplies fingerprint-entry builders created inside the info-pager view parent component, the
 * same parent type that InfoPagerPinEnterProvider holds.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent;
import javax.inject.Provider;

class InfoPagerFingerprintEnterProvider implements Provider<FingerprintEnterSubcomponent.Builder> {
    final AppComponent3.InfoPagerViewComponent.Parent component;

    InfoPagerFingerprintEnterProvider(AppComponent3.InfoPagerViewComponent.Parent component) {
        this.component = component;
    }

    /**
     * A separate builder comes back from every call.
     */
    @Override
    public FingerprintEnterSubcomponent.Builder get() {
        return component.new FingerprintEnterSubcomponentBuilder();
    }
}
