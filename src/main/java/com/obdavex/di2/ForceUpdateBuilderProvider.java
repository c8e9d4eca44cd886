/*
 * Supplies force-update injector builders. Each get() creates a new inner ForceUpdateBuilderImpl
 * of the held AppComponent3.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class ForceUpdateBuilderProvider implements Provider<ForceUpdateInjector.Builder> {
    final AppComponent3 component;

    ForceUpdateBuilderProvider(AppComponent3 component) {
        this.component = component;
    }

    @Override
    public ForceUpdateInjector.Builder get() {
        return component.new ForceUpdateBuilderImpl();
    }
}
