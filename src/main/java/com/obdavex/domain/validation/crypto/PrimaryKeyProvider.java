/*
 * Supplies a CryptoUriConfig from createPrimaryKey on CryptoValidatorFactory, which takes no
 * arguments. get delegates to the static providePrimaryKey, which turns a null result into a
 * NullPointerException.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoUriConfig;

import dagger.internal.Factory;

public final class PrimaryKeyProvider implements Factory<CryptoUriConfig> {
  private final CryptoValidatorFactory module;

  public PrimaryKeyProvider(CryptoValidatorFactory module) {
    this.module = module;
  }

  @Override
  public CryptoUriConfig get() {
    return providePrimaryKey(module);
  }

  public static CryptoUriConfig providePrimaryKey(CryptoValidatorFactory instance) {
    // Called again on each get, so whether repeated calls share one object depends on
    // createPrimaryKey.
    CryptoUriConfig result = instance.createPrimaryKey();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
