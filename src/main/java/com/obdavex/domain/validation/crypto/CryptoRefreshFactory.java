package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoUri;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CryptoRefreshFactory implements Factory<CryptoUri> {

    /**
     * refreshUri is called only for its effect. The same uri instance is returned afterwards.
     */
    public static CryptoUri refreshCrypto(CryptoValidatorFactory validatorFactory, CryptoUri uri) {
        validatorFactory.refreshUri(uri);
        return Preconditions.checkNotNull(uri, "Cannot return null from a non-@Nullable @Provides method");
    }
}
