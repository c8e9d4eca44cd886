/*
 * Builds a new CopyCryptoAddressRouterImpl on every get(), wrapping the Router that its provider
 * returns at that moment; this class keeps no instance.
 */
package com.obdavex.presenters.copycryptoaddress.router;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterRouterFactory implements Factory<CopyCryptoAddressRouterImpl> {
    private final Provider<Router> router;

    public PresenterRouterFactory(Provider<Router> provider) {
        this.router = provider;
    }

    public static PresenterRouterFactory create(Provider<Router> provider) {
        return new PresenterRouterFactory(provider);
    }

    @Override
    public CopyCryptoAddressRouterImpl get() {
        // Asking the provider on each call means a Router that is not scoped can differ from one
        // router to the next.
        return new CopyCryptoAddressRouterImpl(this.router.get());
    }
}
