/*
 * Offers initCrypto, which passes a CryptoUri to the module's initUri and then returns the same
 * instance. The null check runs only after that call, so a null uri reaches initUri first.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoUri;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CryptoInitFactory implements Factory<CryptoUri> {

    public static CryptoUri initCrypto(CryptoValidatorFactory validatorFactory, CryptoUri uri) {
        validatorFactory.initUri(uri);
        return Preconditions.checkNotNull(uri, "Cannot return null from a non-@Nullable @Provides method");
    }
}
