/*
 * Yields a CryptoUri from the module's createNanoUri. All four inputs, including the module
 * itself, are resolved through Providers each time get() runs rather than being stored as
 * instances. The static provideFallbackCrypto holds the actual call and null check, so it can be
 * used without a factory instance.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoPaymentView;
import com.obdavex.core.components.crypto.CryptoUri;
import com.obdavex.core.components.crypto.CryptoUriConfig;
import com.obdavex.core.components.crypto.CryptoUriParamsParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CryptoFallbackFactory implements Factory<CryptoUri> {
    /**
     * Even the module sits behind a Provider here, so looking it up is deferred until get() and
     * repeated on every call.
     */
    private final Provider<CryptoValidatorFactory> validatorFactoryProvider;
    private final Provider<CryptoPaymentView> providerProvider;
    private final Provider<CryptoUriConfig> configProvider;
    private final Provider<CryptoUriParamsParser> keysProvider;

    public CryptoFallbackFactory(Provider<CryptoValidatorFactory> validatorFactoryProvider, Provider<CryptoPaymentView> providerProvider, Provider<CryptoUriConfig> configProvider, Provider<CryptoUriParamsParser> keysProvider) {
        this.validatorFactoryProvider = validatorFactoryProvider;
        this.providerProvider = providerProvider;
        this.configProvider = configProvider;
        this.keysProvider = keysProvider;
    }

    @Override
    public CryptoUri get() {
        // The Providers are read left to right in argument order, module first, so an exception
        // from an earlier lookup prevents the later ones from being read.
        return provideFallbackCrypto(validatorFactoryProvider.get(), providerProvider.get(), configProvider.get(), keysProvider.get());
    }

    public static CryptoUri provideFallbackCrypto(CryptoValidatorFactory validatorFactory, CryptoPaymentView provider, CryptoUriConfig config, CryptoUriParamsParser keys) {
        // A null from createNanoUri becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(validatorFactory.createNanoUri(provider, config, keys), "Cannot return null from a non-@Nullable @Provides method");
    }
}
