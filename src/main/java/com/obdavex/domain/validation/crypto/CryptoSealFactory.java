/*
 * Draws a CryptoUri and the module from Providers, passes the uri to the module's sealUri, and
 * returns the same uri. get() resolves both inputs on every call and forwards them to the static
 * sealCrypto.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoUri;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CryptoSealFactory implements Factory<CryptoUri> {

    private final Provider<CryptoValidatorFactory> validatorFactoryProvider;
    private final Provider<CryptoUri> uriProvider;

    public CryptoSealFactory(Provider<CryptoValidatorFactory> validatorFactoryProvider, Provider<CryptoUri> uriProvider) {
        this.validatorFactoryProvider = validatorFactoryProvider;
        this.uriProvider = uriProvider;
    }

    @Override
    public CryptoUri get() {
        // The module's Provider is read first, then the uri's, and nothing is cached, so each
        // get() repeats both lookups.
        return sealCrypto(validatorFactoryProvider.get(), uriProvider.get());
    }

    public static CryptoUri sealCrypto(CryptoValidatorFactory validatorFactory, CryptoUri uri) {
        // sealUri receives the uri before the null check, so a null uri is seen by the module
        // before it is rejected here.
        validatorFactory.sealUri(uri);
        return Preconditions.checkNotNull(uri, "Cannot return null from a non-@Nullable @Provides method");
    }
}
