/*
 * Supplies PIN-entry builders from the held PIN-enter parent component, creating each as an inner
 * object of that component.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent;
import javax.inject.Provider;

class PinEnterPresenterProvider implements Provider<PinEnterSubcomponent.Builder> {
    final AppComponent3.PinEnterComponent.Parent component;

    PinEnterPresenterProvider(AppComponent3.PinEnterComponent.Parent component) {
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
