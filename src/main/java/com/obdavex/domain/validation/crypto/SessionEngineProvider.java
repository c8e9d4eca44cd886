/*
 * Builds a CryptoUri through createEthUri on CryptoValidatorFactory from a CryptoPaymentView, a
 * CryptoUriConfig and a CryptoUriParamsParser, each held as a provider. get resolves all three and
 * hands them, with the module, to the static provideSessionEngine, which makes the call and
 * rejects a null result.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoPaymentView;
import com.obdavex.core.components.crypto.CryptoUri;
import com.obdavex.core.components.crypto.CryptoUriConfig;
import com.obdavex.core.components.crypto.CryptoUriParamsParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionEngineProvider implements Factory<CryptoUri> {
  private final CryptoValidatorFactory module;

  /**
   * Yields a CryptoPaymentView, not a key config, and that view becomes the first argument of
   * createEthUri.
   */
  private final Provider<CryptoPaymentView> sessionKeyProvider;

  private final Provider<CryptoUriConfig> sessionConfigProvider;

  private final Provider<CryptoUriParamsParser> sessionChannelProvider;

  public SessionEngineProvider(
      CryptoValidatorFactory module,
      Provider<CryptoPaymentView> sessionKeyProvider,
      Provider<CryptoUriConfig> sessionConfigProvider,
      Provider<CryptoUriParamsParser> sessionChannelProvider) {
    this.module = module;
    this.sessionKeyProvider = sessionKeyProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.sessionChannelProvider = sessionChannelProvider;
  }

  @Override
  public CryptoUri get() {
    // The providers are resolved in argument order: key, config, then channel. If one throws,
    // createEthUri is never called.
    return provideSessionEngine(
        module, sessionKeyProvider.get(), sessionConfigProvider.get(), sessionChannelProvider.get()
        );
  }

  public static CryptoUri provideSessionEngine(
    CryptoValidatorFactory instance, CryptoPaymentView sessionKey,
        CryptoUriConfig sessionConfig, CryptoUriParamsParser sessionChannel) {
    CryptoUri result = instance.createEthUri(sessionKey, sessionConfig, sessionChannel);
    // A null CryptoUri from createEthUri ends in a NullPointerException, so callers never receive
    // null.
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
