/*
 * Provides self-update builders from the self-update screen component, creating each as an inner
 * object tied to that component.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class SelfUpdateScreenProvider implements Provider<com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder> {
    final AppComponent3.SelfUpdateScreenComponent component;

    SelfUpdateScreenProvider(AppComponent3.SelfUpdateScreenComponent component) {
        this.component = component;
    }

    /**
     * Each call yields a new builder.
     */
    @Override
    public com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder get() {
        return component.new SelfUpdateSubcomponentBuilder();
    }
}
