/*
 * Creates TwoFactorEnableActivity subcomponent builders from the root AppComponent3, making a new
 * builder on each call.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class TransactionProvider implements Provider<TwoFactorEnableActivitySubcomponent.Builder> {

    final AppComponent3 component;

    TransactionProvider(AppComponent3 component) {
        this.component = component;
    }

    @Override
    public TwoFactorEnableActivitySubcomponent.Builder get() {
        return component.new TwoFactorEnableBuilder();
    }
}
