/*
 * Exposes a CDDRouter as the CDDListRouter binding: get resolves the router, passes it to the
 * module's provideRouter, and returns that same router object after a null check. The upcast
 * compiles only because CDDRouter is a CDDListRouter.
 */
package com.obdavex.presenters.verification.cdd.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCDDListRouterContractFactory implements Factory<CDDListRouter> {
    private final CDDListModule module;

    private final Provider<CDDRouter> routerProvider;

    public ProvideCDDListRouterContractFactory(CDDListModule module, Provider<CDDRouter> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static ProvideCDDListRouterContractFactory create(CDDListModule module, Provider<CDDRouter> routerProvider) {
        return new ProvideCDDListRouterContractFactory(module, routerProvider);
    }

    public static CDDListRouter provideRouterContract(CDDListModule module, CDDRouter router) {
        module.provideRouter(router);
        // A null router leads to NullPointerException carrying this message rather than a null
        // binding.
        return Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CDDListRouter get() {
        return provideRouterContract(module, routerProvider.get());
    }
}
