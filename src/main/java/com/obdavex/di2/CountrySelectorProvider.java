/*
 * Supplies country-selector component builders, each created as an inner object of the held
 * country component, so selector builders are tied to that component instance.
 */
package com.obdavex.di2;

import com.obdavex.presenters.common.country.selector.CountriesSelectorComponent;
import javax.inject.Provider;

class CountrySelectorProvider implements Provider<CountriesSelectorComponent.CountriesSelectorComponentBuilder> {
    final AppComponent3.CountryComponent component;

    CountrySelectorProvider(AppComponent3.CountryComponent component) {
        this.component = component;
    }

    /**
     * A fresh builder is made per call.
     */
    @Override
    public CountriesSelectorComponent.CountriesSelectorComponentBuilder get() {
        return component.new CountrySelectorBuilder();
    }
}
