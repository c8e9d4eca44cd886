/*
 * Supplies self-update subcomponent builders from SelfUpdateComponent2. Each get() creates a new
 * SelfUpdateBuilderImpl inside that component instance, so builders from sibling self-update
 * providers stay tied to their own parents.
 */
package com.obdavex.di2;

import com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent;

import javax.inject.Provider;

class SelfUpdate2Provider implements Provider<SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder> {
    final AppComponent3.SelfUpdateComponent2 component;

    SelfUpdate2Provider(AppComponent3.SelfUpdateComponent2 component) {
        this.component = component;
    }

    @Override
    public SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder get() {
        return component.new SelfUpdateBuilderImpl();
    }
}
