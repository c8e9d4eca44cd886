/*
 * Builds a CryptoUri for the address screen: get() fetches a CryptoUriProvider and the
 * CryptoTransferArgs and returns what the module's provideCryptoAddressData makes of the two.
 */
package com.obdavex.presenters.cryptoTransfer;

import com.obdavex.core.components.crypto.CryptoUri;
import com.obdavex.core.components.crypto.CryptoUriProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CryptoComponentFactory implements Factory<CryptoUri> {
    private final CryptoTransferAddressModule module;
    /**
     * Supplies the CryptoUriProvider, the first argument to provideCryptoAddressData.
     */
    private final Provider<CryptoUriProvider> serviceProvider;
    /**
     * Supplies the transfer arguments, the second argument to provideCryptoAddressData.
     */
    private final Provider<CryptoTransferArgs> presenterProvider;

    public CryptoComponentFactory(CryptoTransferAddressModule module, Provider<CryptoUriProvider> serviceProvider, Provider<CryptoTransferArgs> presenterProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public CryptoUri get() {
        // The service Provider is called before the args Provider because Java evaluates arguments
        // left to right.
        return provideCryptoComponent(this.module, this.serviceProvider.get(), this.presenterProvider.get());
    }

    public static CryptoComponentFactory create(CryptoTransferAddressModule module, Provider<CryptoUriProvider> serviceProvider, Provider<CryptoTransferArgs> presenterProvider) {
        return new CryptoComponentFactory(module, serviceProvider, presenterProvider);
    }

    /**
     * The module's result is returned, not either input, so only that result is null-checked; null
     * inputs go to the module unchecked.
     */
    public static CryptoUri provideCryptoComponent(CryptoTransferAddressModule instance, CryptoUriProvider uriParserProvider, CryptoTransferArgs args) {
        return Preconditions.checkNotNull(instance.provideCryptoAddressData(uriParserProvider, args), "Cannot return null from a non-@Nullable @Provides method");
    }
}
