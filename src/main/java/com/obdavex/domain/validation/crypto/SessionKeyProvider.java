/*
 * Supplies a CryptoUriConfig from createSessionKey on CryptoValidatorFactory, which takes no
 * arguments. get delegates to the static provideSessionKey, which turns a null result into a
 * NullPointerException.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoUriConfig;

import dagger.internal.Factory;

public final class SessionKeyProvider implements Factory<CryptoUriConfig> {
  private final CryptoValidatorFactory module;

  public SessionKeyProvider(CryptoValidatorFactory module) {
    this.module = module;
  }

  @Override
  public CryptoUriConfig get() {
    return provideSessionKey(module);
  }

  public static CryptoUriConfig provideSessionKey(CryptoValidatorFactory instance) {
    // Called again on each get, so any reuse of one config object depends on createSessionKey.
    CryptoUriConfig result = instance.createSessionKey();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
