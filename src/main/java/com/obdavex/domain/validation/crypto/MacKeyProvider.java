/*
 * Supplies a CryptoUriConfig from createMacKey on CryptoValidatorFactory, which needs no inputs.
 * get delegates to the static provideMacKey, which throws a NullPointerException on a null result.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoUriConfig;

import dagger.internal.Factory;

public final class MacKeyProvider implements Factory<CryptoUriConfig> {
  private final CryptoValidatorFactory module;

  public MacKeyProvider(CryptoValidatorFactory module) {
    this.module = module;
  }

  @Override
  public CryptoUriConfig get() {
    // createMacKey runs on every call, and nothing is cached by this factory.
    return provideMacKey(module);
  }

  public static CryptoUriConfig provideMacKey(CryptoValidatorFactory instance) {
    CryptoUriConfig result = instance.createMacKey();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
