/*
 * Supplies a CryptoUriConfig from createHmacKey on CryptoValidatorFactory, which takes no
 * arguments. The static provideHmacKey makes the call and turns a null result into a
 * NullPointerException.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoUriConfig;

import dagger.internal.Factory;

public final class HmacKeyProvider implements Factory<CryptoUriConfig> {
  private final CryptoValidatorFactory module;

  public HmacKeyProvider(CryptoValidatorFactory module) {
    this.module = module;
  }

  @Override
  public CryptoUriConfig get() {
    // Each call goes back to the module, and no config is kept here.
    return provideHmacKey(module);
  }

  public static CryptoUriConfig provideHmacKey(CryptoValidatorFactory instance) {
    CryptoUriConfig result = instance.createHmacKey();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
