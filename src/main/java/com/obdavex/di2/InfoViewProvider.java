/*
 * Supplies InfoViewSubcomponent builders in the checkout scope. Each get() creates a new
 * InfoViewBuilderImpl on the held CheckoutComponent.
 */
package com.obdavex.di2;

import com.obdavex.presenters.info.infoView.InfoViewSubcomponent;

import javax.inject.Provider;

class InfoViewProvider implements Provider<InfoViewSubcomponent.Builder> {
    final AppComponent3.CheckoutComponent component;

    InfoViewProvider(AppComponent3.CheckoutComponent component) {
        this.component = component;
    }

    @Override
    public InfoViewSubcomponent.Builder get() {
        return component.new InfoViewBuilderImpl();
    }
}
