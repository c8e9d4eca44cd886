/*
 * Supplies PinEnter builders from the UnlockSubcomponent that is nested in UnlockComponent.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent;

import javax.inject.Provider;

class PinEnterProvider implements Provider<PinEnterSubcomponent.Builder> {

    final AppComponent3.UnlockComponent.UnlockSubcomponent component;

    PinEnterProvider(AppComponent3.UnlockComponent.UnlockSubcomponent component) {
        this.component = component;
    }

    @Override
    public PinEnterSubcomponent.Builder get() {
        // A new builder is created per call and is bound to the held unlock subcomponent.
        return component.new PinEnterBuilder();
    }
}
