/*
 * Creates info-view injector builders as inner objects of the held AppComponent3, returning a new
 * one per call.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class InfoViewInjectorProvider implements Provider<InfoViewInjector.Builder> {
    final AppComponent3 component;

    InfoViewInjectorProvider(AppComponent3 component) {
        this.component = component;
    }

    @Override
    public InfoViewInjector.Builder get() {
        return component.new InfoViewInjectorBuilder();
    }
}
