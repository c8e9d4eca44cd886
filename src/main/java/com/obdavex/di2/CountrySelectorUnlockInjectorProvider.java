/*
 * Supplies unlock injector builders from the country-selector component, whose inner builder class
 * implements the requested builder interface.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class CountrySelectorUnlockInjectorProvider implements Provider<UnlockCombinedViewInjector.Builder> {
    final AppComponent3.CountrySelectorComponent component;

    CountrySelectorUnlockInjectorProvider(AppComponent3.CountrySelectorComponent component) {
        this.component = component;
    }

    /**
     * Creates a new builder each time.
     */
    @Override
    public UnlockCombinedViewInjector.Builder get() {
        return component.new CountrySelectorSubcomponentBuilder();
    }
}
