/*
 * Provides PIN-entry builders from the held unlock parent component, creating a new inner builder
 * on each call.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent;
import javax.inject.Provider;

class UnlockPinEnterProvider implements Provider<PinEnterSubcomponent.Builder> {
    final AppComponent3.UnlockComponent.Parent component;

    /**
     * The component is stored for later get calls.
     */
    UnlockPinEnterProvider(AppComponent3.UnlockComponent.Parent component) {
        this.component = component;
    }

    @Override
    public PinEnterSubcomponent.Builder get() {
        return component.new PinEnterSubcomponentBuilder();
    }
}
