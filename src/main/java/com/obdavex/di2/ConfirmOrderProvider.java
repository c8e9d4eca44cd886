/*
 * Supplies ConfirmOrderComponent builders. Each get() creates a new ConfirmOrderBuilderImpl that
 * has the held OrderCardComponent as its enclosing instance.
 */
package com.obdavex.di2;

import com.obdavex.presenters.orderCard.confirmOrder.ConfirmOrderComponent;

import javax.inject.Provider;

class ConfirmOrderProvider implements Provider<ConfirmOrderComponent.Builder> {
    final AppComponent3.OrderCardComponent component;

    ConfirmOrderProvider(AppComponent3.OrderCardComponent component) {
        this.component = component;
    }

    @Override
    public ConfirmOrderComponent.Builder get() {
        return component.new ConfirmOrderBuilderImpl();
    }
}
