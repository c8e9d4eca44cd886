/*
 * Supplies Dagger with SelfUpdateRouterImpl instances, each wrapping the Router taken from the
 * held provider when get is called.
 */
package com.obdavex.presenters.selfUpdate.router;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfUpdateRouterImplFactory implements Factory<SelfUpdateRouterImpl> {

    private final Provider<Router> routerProvider;

    public SelfUpdateRouterImplFactory(Provider<Router> routerProvider) {
        this.routerProvider = routerProvider;
    }

    public static SelfUpdateRouterImplFactory create(Provider<Router> routerProvider) {
        return new SelfUpdateRouterImplFactory(routerProvider);
    }

    @Override
    public SelfUpdateRouterImpl get() {
        // Nothing is cached, so each get builds a new SelfUpdateRouterImpl.
        return new SelfUpdateRouterImpl(routerProvider.get());
    }
}
