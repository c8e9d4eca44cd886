/*
 * Supplies PinInfoSubcomponent builders. Each get() creates a new PinInfoBuilderImpl as an inner
 * object of the held PinComponent.
 */
package com.obdavex.di2;

import com.obdavex.presenters.cards.pin.PinInfoSubcomponent;

import javax.inject.Provider;

class PinPresenterProvider implements Provider<PinInfoSubcomponent.Builder> {
    final AppComponent3.PinComponent component;

    PinPresenterProvider(AppComponent3.PinComponent component) {
        this.component = component;
    }

    @Override
    public PinInfoSubcomponent.Builder get() {
        return component.new PinInfoBuilderImpl();
    }
}
