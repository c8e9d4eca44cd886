/*
 * Builds a CryptoUri through createBtcUri on CryptoValidatorFactory from a CryptoPaymentView, a
 * CryptoUriConfig and a CryptoUriParamsParser, each taken from its own provider. get resolves the
 * three providers and passes them, with the module, to the static providePrimaryEngine, which
 * makes the call and rejects a null result.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoPaymentView;
import com.obdavex.core.components.crypto.CryptoUri;
import com.obdavex.core.components.crypto.CryptoUriConfig;
import com.obdavex.core.components.crypto.CryptoUriParamsParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimaryEngineProvider implements Factory<CryptoUri> {
  private final CryptoValidatorFactory module;

  /**
   * Despite its name, this provider yields a CryptoPaymentView, which becomes the first argument
   * of createBtcUri.
   */
  private final Provider<CryptoPaymentView> primaryKeyProvider;

  private final Provider<CryptoUriConfig> primaryConfigProvider;

  private final Provider<CryptoUriParamsParser> primaryChannelProvider;

  public PrimaryEngineProvider(
      CryptoValidatorFactory module,
      Provider<CryptoPaymentView> primaryKeyProvider,
      Provider<CryptoUriConfig> primaryConfigProvider,
      Provider<CryptoUriParamsParser> primaryChannelProvider) {
    this.module = module;
    this.primaryKeyProvider = primaryKeyProvider;
    this.primaryConfigProvider = primaryConfigProvider;
    this.primaryChannelProvider = primaryChannelProvider;
  }

  @Override
  public CryptoUri get() {
    // The three providers are resolved in argument order: key, config, then channel. A provider
    // that throws stops the call before createBtcUri runs.
    return providePrimaryEngine(
        module, primaryKeyProvider.get(), primaryConfigProvider.get(), primaryChannelProvider.get()
        );
  }

  public static CryptoUri providePrimaryEngine(
    CryptoValidatorFactory instance, CryptoPaymentView primaryKey,
        CryptoUriConfig primaryConfig, CryptoUriParamsParser primaryChannel) {
    CryptoUri result = instance.createBtcUri(primaryKey, primaryConfig, primaryChannel);
    // createBtcUri must return non-null, or this line throws a NullPointerException.
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
