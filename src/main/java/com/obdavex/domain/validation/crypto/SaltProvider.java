/*
 * Supplies a CryptoUriConfig from createSalt on CryptoValidatorFactory, which takes no arguments.
 * The static provideSalt makes the call and turns a null result into a NullPointerException.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoUriConfig;

import dagger.internal.Factory;

public final class SaltProvider implements Factory<CryptoUriConfig> {
  private final CryptoValidatorFactory module;

  public SaltProvider(CryptoValidatorFactory module) {
    this.module = module;
  }

  @Override
  public CryptoUriConfig get() {
    // createSalt runs on every call, and nothing is cached here.
    return provideSalt(module);
  }

  public static CryptoUriConfig provideSalt(CryptoValidatorFactory instance) {
    CryptoUriConfig result = instance.createSalt();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
