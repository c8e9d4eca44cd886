/*
 * Stateless factory exposed as a single static instance; every get() constructs a new
 * AesCryptoAlgorithm, so no algorithm object is shared through it.
 */
package com.obdavex.core.components.crypt;

import dagger.internal.Factory;

public final class AesCryptoAlgorithmFactory implements Factory<AesCryptoAlgorithm> {
    private static final AesCryptoAlgorithmFactory INSTANCE = new AesCryptoAlgorithmFactory();

    public static AesCryptoAlgorithmFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public AesCryptoAlgorithm get() {
        return new AesCryptoAlgorithm();
    }
}
