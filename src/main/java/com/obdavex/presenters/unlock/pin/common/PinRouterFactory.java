/*
 * Dagger Factory that exposes PinRouterImpl as the PinRouter interface. get fetches an
 * implementation, and the static providePinRouter calls the module's providePinRouter with it,
 * null-checks it and returns the same object cast.
 */
package com.obdavex.presenters.unlock.pin.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinRouterFactory implements Factory<PinRouter> {
    private final PinRouterModule module;
    private final Provider<PinRouterImpl> routerProvider;

    public PinRouterFactory(PinRouterModule module, Provider<PinRouterImpl> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static PinRouterFactory create(PinRouterModule module, Provider<PinRouterImpl> routerProvider) {
        return new PinRouterFactory(module, routerProvider);
    }

    /**
     * Callable directly with an existing module and router; a null instance causes
     * NullPointerException after the module call.
     */
    public static PinRouter providePinRouter(PinRouterModule module, PinRouterImpl instance) {
        module.providePinRouter(instance);
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (PinRouter) instance;
    }

    @Override
    public PinRouter get() {
        return providePinRouter(module, routerProvider.get());
    }
}
