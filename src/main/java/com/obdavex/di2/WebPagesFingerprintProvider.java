/*
 * Supplies fingerprint-entry subcomponent builders in the web-pages PIN scope. Each get() creates
 * a new FingerprintBuilderImpl bound to the held WebPagesPinComponent nested in WebPagesComponent.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent;

import javax.inject.Provider;

class WebPagesFingerprintProvider implements Provider<FingerprintEnterSubcomponent.Builder> {
    final AppComponent3.WebPagesComponent.WebPagesPinComponent component;

    WebPagesFingerprintProvider(AppComponent3.WebPagesComponent.WebPagesPinComponent component) {
        this.component = component;
    }

    @Override
    public FingerprintEnterSubcomponent.Builder get() {
        return component.new FingerprintBuilderImpl();
    }
}
