/*
 * Supplies unlock-combined-view injector builders for the region scope. Each get() creates a new
 * builder on the held RegionComponent.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class RegionUnlockCombinedViewProvider implements Provider<UnlockCombinedViewInjector.Builder> {
    final AppComponent3.RegionComponent component;

    RegionUnlockCombinedViewProvider(AppComponent3.RegionComponent component) {
        this.component = component;
    }

    @Override
    public UnlockCombinedViewInjector.Builder get() {
        return component.new UnlockCombinedViewBuilderImpl();
    }
}
