/*
 * Supplies card-delivery fragment subcomponent builders from the order-card component. Each get()
 * makes a new DeliveryBuilderImpl bound to the held component, so two calls never share a builder.
 */
package com.obdavex.di2;

import com.obdavex.presenters.orderCard.delivery.CardDeliveryFragmentSubcomponent;

import javax.inject.Provider;

class DeliveryPresenterProvider implements Provider<CardDeliveryFragmentSubcomponent.CardDeliveryFragmentSubcomponentBuilder> {
    final AppComponent3.OrderCardComponent component;

    DeliveryPresenterProvider(AppComponent3.OrderCardComponent component) {
        this.component = component;
    }

    @Override
    public CardDeliveryFragmentSubcomponent.CardDeliveryFragmentSubcomponentBuilder get() {
        return component.new DeliveryBuilderImpl();
    }
}
