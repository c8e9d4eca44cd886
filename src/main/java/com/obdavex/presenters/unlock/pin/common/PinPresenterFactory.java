/*
 * Dagger Factory that creates a PinRouterImpl from a Router and a PinCallback. The Router is
 * fetched immediately in get. The callback provider is wrapped in a Lazy, so the callback is
 * resolved only when the router first asks for it.
 */
package com.obdavex.presenters.unlock.pin.common;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinPresenterFactory implements Factory<PinRouterImpl> {
    private final Provider<Router> routerProvider;
    private final Provider<PinCallback> callbackProvider;

    public PinPresenterFactory(Provider<Router> routerProvider,
                               Provider<PinCallback> callbackProvider) {
        this.routerProvider = routerProvider;
        this.callbackProvider = callbackProvider;
    }

    public static PinPresenterFactory create(Provider<Router> routerProvider,
                                             Provider<PinCallback> callbackProvider) {
        return new PinPresenterFactory(routerProvider, callbackProvider);
    }

    @Override
    public PinRouterImpl get() {
        // DoubleCheck.lazy caches the first value it obtains, so repeated use inside one router
        // sees the same callback; a new Lazy is made for each router.
        return new PinRouterImpl(routerProvider.get(), DoubleCheck.lazy(callbackProvider));
    }
}
