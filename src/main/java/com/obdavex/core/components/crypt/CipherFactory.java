/*
 * Supplies the CryptoAlgorithm binding: each get() takes a fresh AesCryptoAlgorithm from the
 * provider and routes it through provideCipher.
 */
package com.obdavex.core.components.crypt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CipherFactory implements Factory<CryptoAlgorithm> {
  private final CryptoModule module;

  private final Provider<AesCryptoAlgorithm> algorithmProvider;

  public CipherFactory(CryptoModule module,
      Provider<AesCryptoAlgorithm> algorithmProvider) {
    this.module = module;
    this.algorithmProvider = algorithmProvider;
  }

  public static CipherFactory create(CryptoModule module,
      Provider<AesCryptoAlgorithm> algorithmProvider) {
    return new CipherFactory(module, algorithmProvider);
  }

  /**
   * Calls module.provideAlgorithm with the instance, then null-checks and returns that same
   * instance. A null makes Preconditions throw NullPointerException with this message, but only
   * after the module has already received it.
   */
  public static CryptoAlgorithm provideCipher(CryptoModule module, AesCryptoAlgorithm algorithm) {
    module.provideAlgorithm(algorithm);
    Preconditions.checkNotNull(algorithm, "Cannot return null from a non-@Nullable @Provides method");
    return algorithm;
  }

  @Override
  public CryptoAlgorithm get() {
    return provideCipher(module, algorithmProvider.get());
  }
}
