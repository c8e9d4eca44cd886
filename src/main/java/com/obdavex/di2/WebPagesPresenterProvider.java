/*
 * Supplies WebPagesSubcomponent builders. Each get() creates a new WebPagesBuilderImpl inside the
 * WebPagesComponent held here.
 */
package com.obdavex.di2;

import com.obdavex.presenters.webPages.WebPagesSubcomponent;

import javax.inject.Provider;

class WebPagesPresenterProvider implements Provider<WebPagesSubcomponent.Builder> {
    final AppComponent3.WebPagesComponent component;

    WebPagesPresenterProvider(AppComponent3.WebPagesComponent component) {
        this.component = component;
    }

    @Override
    public WebPagesSubcomponent.Builder get() {
        return component.new WebPagesBuilderImpl();
    }
}
