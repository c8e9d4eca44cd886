package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoUriConfig;
import com.obdavex.core.components.crypto.CryptoUriParamsParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignerConfigFactory implements Factory<CryptoUriParamsParser> {

    /**
     * config goes straight into createStellarConfig. A null parser throws NullPointerException
     * instead of being returned.
     */
    public static CryptoUriParamsParser provideSignerConfig(CryptoValidatorFactory validatorFactory, CryptoUriConfig config) {
        return Preconditions.checkNotNull(validatorFactory.createStellarConfig(config), "Cannot return null from a non-@Nullable @Provides method");
    }
}
