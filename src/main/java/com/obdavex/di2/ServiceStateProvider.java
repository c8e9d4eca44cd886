/*
 * Hands out UnlockCombinedView injector builders that belong to one FingerprintEnterComponent
 * instance.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class ServiceStateProvider implements Provider<UnlockCombinedViewInjector.Builder> {

    final AppComponent3.FingerprintEnterComponent component;

    ServiceStateProvider(AppComponent3.FingerprintEnterComponent component) {
        this.component = component;
    }

    @Override
    public UnlockCombinedViewInjector.Builder get() {
        // Each call creates a fresh builder bound to the held component, with no caching.
        return component.new UnlockCombinedViewBuilder();
    }
}
