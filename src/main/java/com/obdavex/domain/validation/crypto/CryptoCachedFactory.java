/*
 * Builds a CryptoUri by forwarding a payment view, a config and a params parser to the module's
 * createWolloUri. The class holds no state, so every input comes in as a plain argument to the
 * static method.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoPaymentView;
import com.obdavex.core.components.crypto.CryptoUri;
import com.obdavex.core.components.crypto.CryptoUriConfig;
import com.obdavex.core.components.crypto.CryptoUriParamsParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CryptoCachedFactory implements Factory<CryptoUri> {

    public static CryptoUri provideCachedCrypto(CryptoValidatorFactory validatorFactory, CryptoPaymentView provider, CryptoUriConfig config, CryptoUriParamsParser keys) {
        // A null from createWolloUri is rejected here with a NullPointerException carrying the
        // message.
        return Preconditions.checkNotNull(validatorFactory.createWolloUri(provider, config, keys), "Cannot return null from a non-@Nullable @Provides method");
    }
}
