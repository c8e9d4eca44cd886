/*
 * Offers verifyCrypto, which passes a CryptoUri to the module's verifyUri and then returns the
 * same instance. Because the check comes last, a null uri reaches verifyUri before it fails.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoUri;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CryptoVerifyFactory implements Factory<CryptoUri> {

    public static CryptoUri verifyCrypto(CryptoValidatorFactory validatorFactory, CryptoUri uri) {
        validatorFactory.verifyUri(uri);
        return Preconditions.checkNotNull(uri, "Cannot return null from a non-@Nullable @Provides method");
    }
}
