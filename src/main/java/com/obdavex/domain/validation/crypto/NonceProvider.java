/*
 * Supplies a CryptoUriConfig from createNonce on CryptoValidatorFactory, which takes no arguments.
 * get goes through the static provideNonce, which converts a null result into a
 * NullPointerException.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoUriConfig;

import dagger.internal.Factory;

public final class NonceProvider implements Factory<CryptoUriConfig> {
  private final CryptoValidatorFactory module;

  public NonceProvider(CryptoValidatorFactory module) {
    this.module = module;
  }

  @Override
  public CryptoUriConfig get() {
    // createNonce runs anew on each get, and no value is held here.
    return provideNonce(module);
  }

  public static CryptoUriConfig provideNonce(CryptoValidatorFactory instance) {
    CryptoUriConfig result = instance.createNonce();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
