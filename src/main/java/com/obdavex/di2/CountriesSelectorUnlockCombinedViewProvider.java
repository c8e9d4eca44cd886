/*
 * Supplies unlock-combined-view injector builders in the countries-selector scope. Each get()
 * returns a new builder created on the held subcomponent instance.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class CountriesSelectorUnlockCombinedViewProvider implements Provider<UnlockCombinedViewInjector.Builder> {
    final AppComponentImpl.CountriesSelectorSubcomponent component;

    CountriesSelectorUnlockCombinedViewProvider(AppComponentImpl.CountriesSelectorSubcomponent component) {
        this.component = component;
    }

    @Override
    public UnlockCombinedViewInjector.Builder get() {
        return component.new UnlockCombinedViewBuilderImpl();
    }
}
