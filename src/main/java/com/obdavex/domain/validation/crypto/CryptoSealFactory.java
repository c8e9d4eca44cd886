package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoUri;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CryptoSealFactory implements Factory<CryptoUri> {

    /**
     * sealUri runs before the null check. The same uri instance is returned afterwards.
     */
    public static CryptoUri sealCrypto(CryptoValidatorFactory validatorFactory, CryptoUri uri) {
        validatorFactory.sealUri(uri);
        return Preconditions.checkNotNull(uri, "Cannot return null from a non-@Nullable @Provides method");
    }
}
