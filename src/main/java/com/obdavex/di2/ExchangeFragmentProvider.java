/*
 * Supplies exchange-fragment subcomponent builders. Every get() creates a new
 * ExchangeFragmentBuilderImpl whose enclosing instance is the ExchangeComponent given at
 * construction.
 */
package com.obdavex.di2;

import com.obdavex.presenters.exchange.ExchangeFragmentSubcomponent;

import javax.inject.Provider;

class ExchangeFragmentProvider implements Provider<ExchangeFragmentSubcomponent.Builder> {
    final AppComponent3.ExchangeComponent component;

    ExchangeFragmentProvider(AppComponent3.ExchangeComponent component) {
        this.component = component;
    }

    @Override
    public ExchangeFragmentSubcomponent.Builder get() {
        return component.new ExchangeFragmentBuilderImpl();
    }
}
