/*
 * Supplies a CryptoUriConfig from createXrpDefaultConfig on CryptoValidatorFactory, which needs no
 * inputs. get delegates to the static provideDigestKey, which turns a null result into a
 * NullPointerException.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoUriConfig;

import dagger.internal.Factory;

public final class DigestKeyProvider implements Factory<CryptoUriConfig> {
  private final CryptoValidatorFactory module;

  public DigestKeyProvider(CryptoValidatorFactory module) {
    this.module = module;
  }

  @Override
  public CryptoUriConfig get() {
    // The module method runs on every call, and nothing is cached here.
    return provideDigestKey(module);
  }

  public static CryptoUriConfig provideDigestKey(CryptoValidatorFactory instance) {
    CryptoUriConfig result = instance.createXrpDefaultConfig();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
