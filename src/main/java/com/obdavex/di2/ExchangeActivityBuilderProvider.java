/*
 * Supplies exchange-activity subcomponent builders. Each get() creates a new inner
 * ExchangeBuilderImpl on the stored AppComponent3.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class ExchangeActivityBuilderProvider implements Provider<ExchangeActivitySubcomponent.Builder> {
    final AppComponent3 component;

    ExchangeActivityBuilderProvider(AppComponent3 component) {
        this.component = component;
    }

    @Override
    public ExchangeActivitySubcomponent.Builder get() {
        return component.new ExchangeBuilderImpl();
    }
}
