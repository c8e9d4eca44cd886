/*
 * Supplies splash-activity subcomponent builders. Each get() creates a new inner SplashBuilderImpl
 * of the AppComponent3 stored when this provider is constructed.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class SplashActivityBuilderProvider implements Provider<SplashActivitySubcomponent.SplashActivitySubcomponentBuilder> {
    final AppComponent3 component;

    SplashActivityBuilderProvider(AppComponent3 component) {
        this.component = component;
    }

    @Override
    public SplashActivitySubcomponent.SplashActivitySubcomponentBuilder get() {
        return component.new SplashBuilderImpl();
    }
}
