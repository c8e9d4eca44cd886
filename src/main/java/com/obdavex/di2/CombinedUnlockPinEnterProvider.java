/*
 * Provides PIN-entry builders created inside the combined-unlock enter component, the same
 * component type CombinedUnlockFingerprintEnterProvider holds for fingerprint entry.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent;
import javax.inject.Provider;

class CombinedUnlockPinEnterProvider implements Provider<PinEnterSubcomponent.Builder> {
    final AppComponentImpl.CombinedUnlockSubcomponent.CombinedEnterComponent component;

    CombinedUnlockPinEnterProvider(AppComponentImpl.CombinedUnlockSubcomponent.CombinedEnterComponent component) {
        this.component = component;
    }

    /**
     * Builds a fresh builder per call.
     */
    @Override
    public PinEnterSubcomponent.Builder get() {
        return component.new PinEnterSubcomponentBuilder();
    }
}
