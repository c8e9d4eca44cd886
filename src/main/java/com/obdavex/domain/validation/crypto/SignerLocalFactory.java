/*
 * Derives a CryptoUriParamsParser from a CryptoUriConfig through the module's
 * createStellarParamsParser. provideLocalSigner takes both inputs as plain arguments and rejects a
 * null result with a NullPointerException carrying the message.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoUriConfig;
import com.obdavex.core.components.crypto.CryptoUriParamsParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignerLocalFactory implements Factory<CryptoUriParamsParser> {

    public static CryptoUriParamsParser provideLocalSigner(CryptoValidatorFactory validatorFactory, CryptoUriConfig config) {
        return Preconditions.checkNotNull(validatorFactory.createStellarParamsParser(config), "Cannot return null from a non-@Nullable @Provides method");
    }
}
