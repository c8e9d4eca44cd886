/*
 * Supplies a CryptoUriConfig from createStellarDefaultConfig on CryptoValidatorFactory, which
 * needs no inputs. get goes through the static provideRandomSource, which rejects a null result
 * with a NullPointerException.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoUriConfig;

import dagger.internal.Factory;

public final class RandomSourceProvider implements Factory<CryptoUriConfig> {
  private final CryptoValidatorFactory module;

  public RandomSourceProvider(CryptoValidatorFactory module) {
    this.module = module;
  }

  @Override
  public CryptoUriConfig get() {
    return provideRandomSource(module);
  }

  public static CryptoUriConfig provideRandomSource(CryptoValidatorFactory instance) {
    // Each get repeats this module call, and this factory keeps no result.
    CryptoUriConfig result = instance.createStellarDefaultConfig();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
