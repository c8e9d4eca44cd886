/*
 * Builds a CryptoUri by passing a payment view, a config and a params parser to the module's
 * createStellarUri. The class keeps no state, so all inputs arrive as plain arguments.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoPaymentView;
import com.obdavex.core.components.crypto.CryptoUri;
import com.obdavex.core.components.crypto.CryptoUriConfig;
import com.obdavex.core.components.crypto.CryptoUriParamsParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CryptoStrictFactory implements Factory<CryptoUri> {

    public static CryptoUri provideStrictCrypto(CryptoValidatorFactory validatorFactory, CryptoPaymentView provider, CryptoUriConfig config, CryptoUriParamsParser keys) {
        // A null from createStellarUri fails here with a NullPointerException and the given
        // message.
        return Preconditions.checkNotNull(validatorFactory.createStellarUri(provider, config, keys), "Cannot return null from a non-@Nullable @Provides method");
    }
}
