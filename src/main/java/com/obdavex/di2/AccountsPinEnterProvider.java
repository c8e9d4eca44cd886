/*
 * Produces PIN-entry builders tied to the accounts parent component passed in, creating one new
 * builder on each request.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent;
import javax.inject.Provider;

class AccountsPinEnterProvider implements Provider<PinEnterSubcomponent.Builder> {
    final AppComponent3.AccountsComponent.Parent component;

    AccountsPinEnterProvider(AppComponent3.AccountsComponent.Parent component) {
        this.component = component;
    }

    /**
     * Nothing is cached between calls.
     */
    @Override
    public PinEnterSubcomponent.Builder get() {
        return component.new PinEnterSubcomponentBuilder();
    }
}
