/*
 * Supplies PIN-entry subcomponent builders in the web-pages PIN scope. Each get() makes a new
 * PinEnterBuilderImpl as an inner object of the held WebPagesPinComponent.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent;

import javax.inject.Provider;

class WebPagesPinEnterProvider implements Provider<PinEnterSubcomponent.Builder> {
    final AppComponent3.WebPagesComponent.WebPagesPinComponent component;

    WebPagesPinEnterProvider(AppComponent3.WebPagesComponent.WebPagesPinComponent component) {
        this.component = component;
    }

    @Override
    public PinEnterSubcomponent.Builder get() {
        return component.new PinEnterBuilderImpl();
    }
}
