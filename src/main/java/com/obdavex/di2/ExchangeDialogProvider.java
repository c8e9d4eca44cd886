/*
 * Supplies exchange-dialog subcomponent builders. Each call to get() creates a new
 * ExchangeDialogBuilderImpl as an inner object of the ExchangeComponent held here.
 */
package com.obdavex.di2;

import com.obdavex.presenters.exchange.ExchangeDialogSubcomponent;

import javax.inject.Provider;

class ExchangeDialogProvider implements Provider<ExchangeDialogSubcomponent.Builder> {
    final AppComponent3.ExchangeComponent component;

    ExchangeDialogProvider(AppComponent3.ExchangeComponent component) {
        this.component = component;
    }

    @Override
    public ExchangeDialogSubcomponent.Builder get() {
        return component.new ExchangeDialogBuilderImpl();
    }
}
