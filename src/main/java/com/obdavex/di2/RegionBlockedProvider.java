/*
 * Supplies region-blocked activity injector builders. Each get() creates a new
 * RegionBlockedBuilderImpl as an inner object of the RegionComponent given at construction.
 */
package com.obdavex.di2;

import com.obdavex.presenters.regionBlocked.RegionBlockedActivityInjector;

import javax.inject.Provider;

class RegionBlockedProvider implements Provider<RegionBlockedActivityInjector.RegionBlockedActivityBuilder> {
    final AppComponent3.RegionComponent component;

    RegionBlockedProvider(AppComponent3.RegionComponent component) {
        this.component = component;
    }

    @Override
    public RegionBlockedActivityInjector.RegionBlockedActivityBuilder get() {
        return component.new RegionBlockedBuilderImpl();
    }
}
