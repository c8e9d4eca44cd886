/*
 * Supplies self-update subcomponent builders within the countries-selector scope. Every get()
 * makes a new inner SelfUpdateBuilderImpl of the held CountriesSelectorSubcomponent, whose
 * reference is fixed when this object is constructed.
 */
package com.obdavex.di2;

import com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent;

import javax.inject.Provider;

class CountriesSelectorSelfUpdateProvider implements Provider<SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder> {
    final AppComponentImpl.CountriesSelectorSubcomponent component;

    CountriesSelectorSelfUpdateProvider(AppComponentImpl.CountriesSelectorSubcomponent component) {
        this.component = component;
    }

    @Override
    public SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder get() {
        return component.new SelfUpdateBuilderImpl();
    }
}
