/*
 * Supplies the copy-crypto-address router binding. get() takes a CopyCryptoAddressRouterImpl from
 * its provider and passes it to provideBasePresenter. That method calls the module's
 * provideRouter, null-checks the instance and returns it typed as CopyCryptoAddressRouter. create
 * and the static method let a caller build the factory, or run the same step on an instance it
 * already has.
 */
package com.obdavex.presenters.copycryptoaddress;

import com.obdavex.presenters.copycryptoaddress.router.CopyCryptoAddressRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleProvidesBasePresenterFactory implements Factory<CopyCryptoAddressRouter> {
    private final CopyCryptoAddressModule module;
    private final Provider<CopyCryptoAddressRouterImpl> routerProvider;

    public ModuleProvidesBasePresenterFactory(CopyCryptoAddressModule module, Provider<CopyCryptoAddressRouterImpl> provider) {
        this.module = module;
        this.routerProvider = provider;
    }

    public static ModuleProvidesBasePresenterFactory create(CopyCryptoAddressModule module, Provider<CopyCryptoAddressRouterImpl> provider) {
        return new ModuleProvidesBasePresenterFactory(module, provider);
    }

    public static CopyCryptoAddressRouter provideBasePresenter(CopyCryptoAddressModule module, CopyCryptoAddressRouterImpl router) {
        // The argument, not the module's result, is checked and returned.
        module.provideRouter(router);
        // Preconditions.checkNotNull throws NullPointerException with this message if the provider
        // gave null, so a caller never receives null.
        Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
        // If the instance does not implement CopyCryptoAddressRouter, this cast throws
        // ClassCastException.
        return (CopyCryptoAddressRouter) router;
    }

    @Override
    public CopyCryptoAddressRouter get() {
        // A router is fetched from the provider on every call; this factory keeps no instance of
        // its own.
        return ModuleProvidesBasePresenterFactory.provideBasePresenter(module, routerProvider.get());
    }
}
