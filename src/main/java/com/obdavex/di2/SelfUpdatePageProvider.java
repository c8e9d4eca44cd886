/*
 * Supplies self-update builders from the self-update page component, constructing each as that
 * component's inner builder object.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class SelfUpdatePageProvider implements Provider<com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder> {
    final AppComponent3.SelfUpdatePageComponent component;

    SelfUpdatePageProvider(AppComponent3.SelfUpdatePageComponent component) {
        this.component = component;
    }

    /**
     * Each call gives a distinct builder, and a null component throws NullPointerException.
     */
    @Override
    public com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder get() {
        return component.new SelfUpdateSubcomponentBuilder();
    }
}
