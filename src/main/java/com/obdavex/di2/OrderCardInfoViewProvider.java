/*
 * Supplies InfoViewSubcomponent builders for the order-card scope. Each get() creates a new
 * InfoViewBuilderImpl bound to the held OrderCardComponent.
 */
package com.obdavex.di2;

import com.obdavex.presenters.info.infoView.InfoViewSubcomponent;

import javax.inject.Provider;

class OrderCardInfoViewProvider implements Provider<InfoViewSubcomponent.Builder> {
    final AppComponent3.OrderCardComponent component;

    OrderCardInfoViewProvider(AppComponent3.OrderCardComponent component) {
        this.component = component;
    }

    @Override
    public InfoViewSubcomponent.Builder get() {
        return component.new InfoViewBuilderImpl();
    }
}
