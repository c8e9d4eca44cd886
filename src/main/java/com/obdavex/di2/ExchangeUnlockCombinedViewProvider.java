/*
 * Supplies unlock-combined-view injector builders for the exchange scope. Each get() creates a new
 * builder inside the held ExchangeComponent.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class ExchangeUnlockCombinedViewProvider implements Provider<UnlockCombinedViewInjector.Builder> {
    final AppComponent3.ExchangeComponent component;

    ExchangeUnlockCombinedViewProvider(AppComponent3.ExchangeComponent component) {
        this.component = component;
    }

    @Override
    public UnlockCombinedViewInjector.Builder get() {
        return component.new UnlockCombinedViewBuilderImpl();
    }
}
