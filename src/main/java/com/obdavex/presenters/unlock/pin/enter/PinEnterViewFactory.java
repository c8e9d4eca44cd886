/*
 * Dagger Factory that exposes PinEnterRouterImpl as the PinEnterRouter interface. get takes an
 * implementation from the provider and passes it to the static provideView. provideView calls the
 * module's provideRouter, null-checks the router and returns the same object cast to the
 * interface.
 */
package com.obdavex.presenters.unlock.pin.enter;

import com.obdavex.presenters.unlock.pin.enter.router.PinEnterRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinEnterViewFactory implements Factory<PinEnterRouter> {
    private final PinEnterModule module;
    private final Provider<PinEnterRouterImpl> routerProvider;

    public PinEnterViewFactory(PinEnterModule module, Provider<PinEnterRouterImpl> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static PinEnterViewFactory create(PinEnterModule module, Provider<PinEnterRouterImpl> routerProvider) {
        return new PinEnterViewFactory(module, routerProvider);
    }

    public static PinEnterRouter provideView(PinEnterModule module, PinEnterRouterImpl instance) {
        module.provideRouter(instance);
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (PinEnterRouter) instance;
    }

    @Override
    public PinEnterRouter get() {
        return provideView(module, routerProvider.get());
    }
}
