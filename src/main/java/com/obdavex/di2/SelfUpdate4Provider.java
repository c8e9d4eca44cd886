/*
 * Supplies self-update subcomponent builders from SelfUpdateComponent4. Each get() creates a new
 * SelfUpdateBuilderImpl as an inner object of the held instance, kept apart from the sibling
 * self-update component builders.
 */
package com.obdavex.di2;

import com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent;

import javax.inject.Provider;

class SelfUpdate4Provider implements Provider<SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder> {
    final AppComponent3.SelfUpdateComponent4 component;

    SelfUpdate4Provider(AppComponent3.SelfUpdateComponent4 component) {
        this.component = component;
    }

    @Override
    public SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder get() {
        return component.new SelfUpdateBuilderImpl();
    }
}
