/*
 * Takes a CryptoUri from a Provider, passes it to the module's refreshUri, and returns that same
 * instance. Both the module and the uri are resolved through Providers on each get(), and the
 * static refreshCrypto holds the call and the check.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoUri;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CryptoRefreshFactory implements Factory<CryptoUri> {

    private final Provider<CryptoValidatorFactory> validatorFactoryProvider;
    private final Provider<CryptoUri> uriProvider;

    public CryptoRefreshFactory(Provider<CryptoValidatorFactory> validatorFactoryProvider, Provider<CryptoUri> uriProvider) {
        this.validatorFactoryProvider = validatorFactoryProvider;
        this.uriProvider = uriProvider;
    }

    @Override
    public CryptoUri get() {
        // The module's Provider is read before the uri's, in argument order, and neither result is
        // kept after the call.
        return refreshCrypto(validatorFactoryProvider.get(), uriProvider.get());
    }

    public static CryptoUri refreshCrypto(CryptoValidatorFactory validatorFactory, CryptoUri uri) {
        // refreshUri runs before the null check, so a null uri reaches the module before the
        // NullPointerException is raised.
        validatorFactory.refreshUri(uri);
        return Preconditions.checkNotNull(uri, "Cannot return null from a non-@Nullable @Provides method");
    }
}
