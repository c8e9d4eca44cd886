/*
 * Supplies two-factor-disable activity subcomponent builders. Each get() creates a new inner
 * TwoFactorBuilderImpl of the AppComponent3 stored at construction.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class TwoFactorDisableActivityBuilderProvider implements Provider<TwoFactorDisableActivitySubcomponent.Builder> {
    final AppComponent3 component;

    TwoFactorDisableActivityBuilderProvider(AppComponent3 component) {
        this.component = component;
    }

    @Override
    public TwoFactorDisableActivitySubcomponent.Builder get() {
        return component.new TwoFactorBuilderImpl();
    }
}
