/*
 * Produces a CryptoUriParamsParser by passing a CryptoUriConfig, taken from its provider, to
 * createLtcConfig on CryptoValidatorFactory. The static provideSessionChannel holds the logic, so
 * it can be called directly with a module and a config.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoUriConfig;
import com.obdavex.core.components.crypto.CryptoUriParamsParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionChannelProvider implements Factory<CryptoUriParamsParser> {
  private final CryptoValidatorFactory module;

  private final Provider<CryptoUriConfig> sessionConfigProvider;

  public SessionChannelProvider(
      CryptoValidatorFactory module, Provider<CryptoUriConfig> sessionConfigProvider) {
    this.module = module;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public CryptoUriParamsParser get() {
    // The config is fetched from its provider on every call, and nothing is kept between calls.
    return provideSessionChannel(module, sessionConfigProvider.get());
  }

  public static CryptoUriParamsParser provideSessionChannel(
    CryptoValidatorFactory instance, CryptoUriConfig sessionConfig) {
    CryptoUriParamsParser result = instance.createLtcConfig(sessionConfig);
    // A null from createLtcConfig is turned into a NullPointerException, so it never reaches
    // callers.
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
