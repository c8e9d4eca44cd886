package com.obdavex.di2;

import com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent;

import javax.inject.Provider;

/**
 * PinEnter builders owned by CheckoutComponent's CheckoutUnlockSubcomponent; a separate builder is
 * created on every get() call.
 */
class CheckoutPinEnterProvider implements Provider<PinEnterSubcomponent.Builder> {

    final AppComponent3.CheckoutComponent.CheckoutUnlockSubcomponent component;

    CheckoutPinEnterProvider(AppComponent3.CheckoutComponent.CheckoutUnlockSubcomponent component) {
        this.component = component;
    }

    @Override
    public PinEnterSubcomponent.Builder get() {
        return component.new PinEnterBuilder();
    }
}
