/*
 * Offers retryCrypto, which passes a CryptoUri to the module's retryUri and then returns the same
 * instance. The null check comes afterwards, so a null uri reaches retryUri first.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoUri;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CryptoRetryFactory implements Factory<CryptoUri> {

    public static CryptoUri retryCrypto(CryptoValidatorFactory validatorFactory, CryptoUri uri) {
        validatorFactory.retryUri(uri);
        return Preconditions.checkNotNull(uri, "Cannot return null from a non-@Nullable @Provides method");
    }
}
