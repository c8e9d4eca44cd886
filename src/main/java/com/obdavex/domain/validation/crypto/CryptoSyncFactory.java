/*
 * Offers syncCrypto, which passes a CryptoUri to the module's syncUri and returns the same
 * instance. The null check follows the call, so a null uri reaches syncUri first.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoUri;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CryptoSyncFactory implements Factory<CryptoUri> {

    public static CryptoUri syncCrypto(CryptoValidatorFactory validatorFactory, CryptoUri uri) {
        validatorFactory.syncUri(uri);
        return Preconditions.checkNotNull(uri, "Cannot return null from a non-@Nullable @Provides method");
    }
}
