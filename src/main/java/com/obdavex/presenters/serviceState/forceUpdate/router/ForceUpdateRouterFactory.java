/*
 * Creates a ForceUpdateRouterImpl around a Router obtained from its provider, building a new
 * wrapper on every get call.
 */
package com.obdavex.presenters.serviceState.forceUpdate.router;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForceUpdateRouterFactory implements Factory<ForceUpdateRouterImpl> {
    private final Provider<Router> routerProvider;

    public ForceUpdateRouterFactory(Provider<Router> routerProvider) {
        this.routerProvider = routerProvider;
    }

    public static ForceUpdateRouterFactory create(Provider<Router> routerProvider) {
        return new ForceUpdateRouterFactory(routerProvider);
    }

    @Override
    public ForceUpdateRouterImpl get() {
        // The Router is fetched at call time, not at construction, so the provider is only
        // consulted when a router is needed.
        return new ForceUpdateRouterImpl(routerProvider.get());
    }
}
