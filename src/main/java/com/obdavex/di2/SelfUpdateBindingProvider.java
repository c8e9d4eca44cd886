/*
 * Supplies SelfUpdate builders that are created within one PinComponent instance.
 */
package com.obdavex.di2;

import com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent;

import javax.inject.Provider;

class SelfUpdateBindingProvider implements Provider<SelfUpdateSubcomponent.Builder> {

    final AppComponent3.PinComponent component;

    SelfUpdateBindingProvider(AppComponent3.PinComponent component) {
        this.component = component;
    }

    @Override
    public SelfUpdateSubcomponent.Builder get() {
        // Every call makes a new builder whose enclosing instance is the stored component, never a
        // cached one.
        return component.new SelfUpdateBuilder();
    }
}
