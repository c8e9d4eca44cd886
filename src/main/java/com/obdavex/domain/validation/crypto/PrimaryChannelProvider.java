/*
 * Produces a CryptoUriParamsParser by passing a CryptoUriConfig from its provider to
 * createBtcConfig on CryptoValidatorFactory. The static providePrimaryChannel does the work, and
 * get only supplies the resolved config.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoUriConfig;
import com.obdavex.core.components.crypto.CryptoUriParamsParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimaryChannelProvider implements Factory<CryptoUriParamsParser> {
  private final CryptoValidatorFactory module;

  private final Provider<CryptoUriConfig> configProvider;

  public PrimaryChannelProvider(
      CryptoValidatorFactory module, Provider<CryptoUriConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public CryptoUriParamsParser get() {
    // The config provider is resolved on every call, so no config is cached between calls.
    return providePrimaryChannel(module, configProvider.get());
  }

  public static CryptoUriParamsParser providePrimaryChannel(
    CryptoValidatorFactory instance, CryptoUriConfig config) {
    CryptoUriParamsParser result = instance.createBtcConfig(config);
    // A null parser from createBtcConfig ends here as a NullPointerException.
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
