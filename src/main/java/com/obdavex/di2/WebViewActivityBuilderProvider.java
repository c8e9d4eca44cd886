/*
 * Supplies web-view activity subcomponent builders. Each get() creates a new inner
 * WebViewBuilderImpl of the AppComponent3 stored at construction.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class WebViewActivityBuilderProvider implements Provider<WebViewActivitySubcomponent.WebViewActivitySubcomponentBuilder> {
    final AppComponent3 component;

    WebViewActivityBuilderProvider(AppComponent3 component) {
        this.component = component;
    }

    @Override
    public WebViewActivitySubcomponent.WebViewActivitySubcomponentBuilder get() {
        return component.new WebViewBuilderImpl();
    }
}
