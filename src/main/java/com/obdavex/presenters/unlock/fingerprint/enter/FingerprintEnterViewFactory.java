/*
 * Dagger Factory that exposes a FingerprintEnterRouterImpl as the FingerprintEnterRouter
 * interface. get takes an implementation from the provider and runs it through the static
 * provideView. provideView calls the module's provideRouter, null-checks the router and returns
 * the same object cast.
 */
package com.obdavex.presenters.unlock.fingerprint.enter;

import com.obdavex.presenters.unlock.fingerprint.enter.router.FingerprintEnterRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FingerprintEnterViewFactory implements Factory<FingerprintEnterRouter> {
    private final FingerprintEnterModule module;
    private final Provider<FingerprintEnterRouterImpl> routerProvider;

    public FingerprintEnterViewFactory(
            FingerprintEnterModule module,
            Provider<FingerprintEnterRouterImpl> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static FingerprintEnterViewFactory create(
            FingerprintEnterModule module,
            Provider<FingerprintEnterRouterImpl> routerProvider) {
        return new FingerprintEnterViewFactory(module, routerProvider);
    }

    public static FingerprintEnterRouter provideView(
            FingerprintEnterModule module,
            FingerprintEnterRouterImpl router) {
        module.provideRouter(router);
        // Throws NullPointerException with this message if the router is null.
        Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
        return (FingerprintEnterRouter) router;
    }

    @Override
    public FingerprintEnterRouter get() {
        return provideView(module, routerProvider.get());
    }
}
