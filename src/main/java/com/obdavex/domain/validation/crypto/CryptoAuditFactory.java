/*
 * Offers auditCrypto, which hands a CryptoUri to the module's auditUri and then returns that same
 * instance. Because the check comes after the call, a null uri reaches auditUri before it is
 * rejected.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoUri;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CryptoAuditFactory implements Factory<CryptoUri> {

    public static CryptoUri auditCrypto(CryptoValidatorFactory validatorFactory, CryptoUri uri) {
        validatorFactory.auditUri(uri);
        return Preconditions.checkNotNull(uri, "Cannot return null from a non-@Nullable @Provides method");
    }
}
