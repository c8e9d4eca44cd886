/*
 * Supplies currency-observation component builders. Each get() creates a new
 * CurrencyObservationBuilderImpl as an inner object of the OrderCardComponent stored at
 * construction.
 */
package com.obdavex.di2;

import com.obdavex.presenters.orderCard.currencyObservation.CurrencyObservationComponent;

import javax.inject.Provider;

class CurrencyObservationProvider implements Provider<CurrencyObservationComponent.Builder> {
    final AppComponent3.OrderCardComponent component;

    CurrencyObservationProvider(AppComponent3.OrderCardComponent component) {
        this.component = component;
    }

    @Override
    public CurrencyObservationComponent.Builder get() {
        return component.new CurrencyObservationBuilderImpl();
    }
}
