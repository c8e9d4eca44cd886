/*
 * Supplies the address-edit flow's Router binding by handing back the injected AddressEditRouter
 * unchanged. get() pulls a router from routerProvider and passes it, with the module, through the
 * static provideAddressRouter, which first calls the module and then rejects null.
 */
package com.obdavex.presenters.verification;

import com.obdavex.presenters.verification.address.AddressEditFlowContract.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds AddressEditFlowContract.Router to the injected AddressEditRouter itself. Every get() asks
 * routerProvider again, so instance sharing depends only on that provider.
 */
public final class AddressEditRouterFactory implements Factory<AddressEditFlowContract.Router> {
    private final VerificationRouterModule module;
    private final Provider<com.obdavex.presenters.verification.navigation.AddressEditRouter> routerProvider;

    public AddressEditRouterFactory(VerificationRouterModule module, Provider<com.obdavex.presenters.verification.navigation.AddressEditRouter> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static AddressEditRouterFactory create(VerificationRouterModule module, Provider<com.obdavex.presenters.verification.navigation.AddressEditRouter> routerProvider) {
        return new AddressEditRouterFactory(module, routerProvider);
    }

    /**
     * Static so a router can be bound without a factory instance; the value returned is the
     * argument itself, not anything the module call produces.
     */
    public static AddressEditFlowContract.Router provideAddressRouter(VerificationRouterModule module, com.obdavex.presenters.verification.navigation.AddressEditRouter addressEditRouter) {
        // Called only for its effects, and it sees the router before the null check does, so a
        // null router reaches the module first.
        module.provideAddressEditRouter(addressEditRouter);
        // Throws NullPointerException with this message when routerProvider yielded null.
        Preconditions.checkNotNull(addressEditRouter, "Cannot return null from a non-@Nullable @Provides method");
        return addressEditRouter;
    }

    @Override
    public AddressEditFlowContract.Router get() {
        return provideAddressRouter(module, routerProvider.get());
    }
}
