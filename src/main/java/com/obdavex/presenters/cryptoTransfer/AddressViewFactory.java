/*
 * Provides the address screen's router: get() takes a CryptoTransferAddressRouterImpl from its
 * Provider, passes it to the module's provideAddressRouter, and returns that same object as a
 * CryptoTransferAddressRouter after checking it is not null.
 */
package com.obdavex.presenters.cryptoTransfer;

import com.obdavex.presenters.cryptoTransfer.address.CryptoTransferAddressRouter;
import com.obdavex.presenters.cryptoTransfer.address.router.CryptoTransferAddressRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressViewFactory implements Factory<CryptoTransferAddressRouter> {
    private final CryptoTransferAddressModule module;
    private final Provider<CryptoTransferAddressRouterImpl> provider;

    public AddressViewFactory(CryptoTransferAddressModule module, Provider<CryptoTransferAddressRouterImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public CryptoTransferAddressRouter get() {
        return provideAddressView(this.module, this.provider.get());
    }

    /**
     * Stores the module and Provider only; the Provider is first called on get().
     */
    public static AddressViewFactory create(CryptoTransferAddressModule module, Provider<CryptoTransferAddressRouterImpl> provider) {
        return new AddressViewFactory(module, provider);
    }

    public static CryptoTransferAddressRouter provideAddressView(CryptoTransferAddressModule instance, CryptoTransferAddressRouterImpl router) {
        // The module's return value is ignored, so anything provideAddressRouter does to the
        // router must happen on that same object for callers to see it.
        instance.provideAddressRouter(router);
        return (CryptoTransferAddressRouter) Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    }
}
