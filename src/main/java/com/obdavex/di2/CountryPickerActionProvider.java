/*
 * Hands out UnlockCombinedView injector builders that belong to one CountryPickerComponent
 * instance.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class CountryPickerActionProvider implements Provider<UnlockCombinedViewInjector.Builder> {

    final AppComponent3.CountryPickerComponent component;

    CountryPickerActionProvider(AppComponent3.CountryPickerComponent component) {
        this.component = component;
    }

    @Override
    public UnlockCombinedViewInjector.Builder get() {
        // Each call makes a fresh builder bound to the stored component, and no builder is reused.
        return component.new UnlockCombinedViewBuilder();
    }
}
