/*
 * Supplies PinEnter builders from the AuthUnlockSubcomponent that is nested inside
 * AuthRecoveryComponent.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent;

import javax.inject.Provider;

class CardPinEnterProvider implements Provider<PinEnterSubcomponent.Builder> {

    final AppComponent3.AuthRecoveryComponent.AuthUnlockSubcomponent component;

    CardPinEnterProvider(AppComponent3.AuthRecoveryComponent.AuthUnlockSubcomponent component) {
        this.component = component;
    }

    @Override
    public PinEnterSubcomponent.Builder get() {
        // Every call yields a new builder bound to the held unlock subcomponent instance, so
        // callers never share one.
        return component.new PinEnterBuilder();
    }
}
