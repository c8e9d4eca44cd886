/*
 * Supplies a CryptoUriConfig from createIv on CryptoValidatorFactory, which takes no arguments.
 * The static provideIv makes the call and rejects a null result with a NullPointerException.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoUriConfig;

import dagger.internal.Factory;

public final class IvProvider implements Factory<CryptoUriConfig> {
  private final CryptoValidatorFactory module;

  public IvProvider(CryptoValidatorFactory module) {
    this.module = module;
  }

  @Override
  public CryptoUriConfig get() {
    // The module is called again on each get, and nothing is cached.
    return provideIv(module);
  }

  public static CryptoUriConfig provideIv(CryptoValidatorFactory instance) {
    CryptoUriConfig result = instance.createIv();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
