/*
 * Hands out CountriesSelectorComponent builders that are inner instances of one
 * CountriesSelectorSubcomponent. Every get call creates a new builder.
 */
package com.obdavex.di2;

import com.obdavex.presenters.common.country.selector.CountriesSelectorComponent;

import javax.inject.Provider;

/**
 * Supplies CountriesSelectorComponent builders created inside
 * AppComponentImpl.CountriesSelectorSubcomponent, and each get() makes a new one.
 */
class CountriesSelectorBuilderFromSubcomponentProvider implements Provider<CountriesSelectorComponent.CountriesSelectorComponentBuilder> {
    final AppComponentImpl.CountriesSelectorSubcomponent component;

    CountriesSelectorBuilderFromSubcomponentProvider(AppComponentImpl.CountriesSelectorSubcomponent component) {
        this.component = component;
    }

    @Override
    public CountriesSelectorComponent.CountriesSelectorComponentBuilder get() {
        // The qualified new ties the builder to this subcomponent instance instead of any other.
        return component.new CountriesSelectorBuilderImpl();
    }
}
