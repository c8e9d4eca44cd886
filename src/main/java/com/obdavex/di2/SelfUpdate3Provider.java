/*
 * Supplies self-update subcomponent builders from SelfUpdateComponent3. Each get() creates a new
 * SelfUpdateBuilderImpl as an inner object of the held instance, separate from the builders of the
 * other self-update components.
 */
package com.obdavex.di2;

import com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent;

import javax.inject.Provider;

class SelfUpdate3Provider implements Provider<SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder> {
    final AppComponent3.SelfUpdateComponent3 component;

    SelfUpdate3Provider(AppComponent3.SelfUpdateComponent3 component) {
        this.component = component;
    }

    @Override
    public SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder get() {
        return component.new SelfUpdateBuilderImpl();
    }
}
