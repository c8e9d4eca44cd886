/*
 * Hands out PIN-entry builders, each created as an inner object of the held combined-enter
 * component and therefore tied to that one component instance.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent;
import javax.inject.Provider;

class AccountBlockedPinEnterProvider implements Provider<PinEnterSubcomponent.Builder> {
    final AppComponentImpl.AccountBlockedSubcomponent.CombinedEnterSubcomponent component;

    AccountBlockedPinEnterProvider(AppComponentImpl.AccountBlockedSubcomponent.CombinedEnterSubcomponent component) {
        this.component = component;
    }

    /**
     * A new builder is made per call.
     */
    @Override
    public PinEnterSubcomponent.Builder get() {
        return component.new PinEnterSubcomponentBuilder();
    }
}
