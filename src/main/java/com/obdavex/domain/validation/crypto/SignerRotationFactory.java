/*
 * Produces a CryptoUriParamsParser from the module's createParamsParser, with the module and the
 * CryptoUriConfig both taken from Providers when get() runs. The static provideSignerRotation
 * holds the call and the null check, and get() only resolves and forwards the two inputs.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoUriConfig;
import com.obdavex.core.components.crypto.CryptoUriParamsParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SignerRotationFactory implements Factory<CryptoUriParamsParser> {

    /**
     * Neither Provider is read at construction, so lookups happen only inside get() and are
     * repeated on every call.
     */
    private final Provider<CryptoValidatorFactory> validatorFactoryProvider;
    private final Provider<CryptoUriConfig> configProvider;

    public SignerRotationFactory(Provider<CryptoValidatorFactory> validatorFactoryProvider, Provider<CryptoUriConfig> configProvider) {
        this.validatorFactoryProvider = validatorFactoryProvider;
        this.configProvider = configProvider;
    }

    @Override
    public CryptoUriParamsParser get() {
        // The module is resolved first and the config second, and no result is kept, so repeated
        // calls may yield different parsers.
        return provideSignerRotation(validatorFactoryProvider.get(), configProvider.get());
    }

    public static CryptoUriParamsParser provideSignerRotation(CryptoValidatorFactory validatorFactory, CryptoUriConfig config) {
        // A null from createParamsParser fails here with a NullPointerException carrying the
        // message.
        return Preconditions.checkNotNull(validatorFactory.createParamsParser(config), "Cannot return null from a non-@Nullable @Provides method");
    }
}
