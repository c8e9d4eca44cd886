/*
 * Builds a CryptoUri through createDaiUri on CryptoValidatorFactory from three provided parts: a
 * CryptoPaymentView, a CryptoUriConfig and a CryptoUriParamsParser. get resolves all three
 * providers and passes them, with the module, to the static provideBackupEngine, which makes the
 * call and rejects a null result.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoPaymentView;
import com.obdavex.core.components.crypto.CryptoUri;
import com.obdavex.core.components.crypto.CryptoUriConfig;
import com.obdavex.core.components.crypto.CryptoUriParamsParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackupEngineProvider implements Factory<CryptoUri> {
  private final CryptoValidatorFactory module;

  private final Provider<CryptoPaymentView> backupKeyProvider;

  private final Provider<CryptoUriConfig> backupConfigProvider;

  private final Provider<CryptoUriParamsParser> backupChannelProvider;

  public BackupEngineProvider(
      CryptoValidatorFactory module,
      Provider<CryptoPaymentView> backupKeyProvider,
      Provider<CryptoUriConfig> backupConfigProvider,
      Provider<CryptoUriParamsParser> backupChannelProvider) {
    this.module = module;
    this.backupKeyProvider = backupKeyProvider;
    this.backupConfigProvider = backupConfigProvider;
    this.backupChannelProvider = backupChannelProvider;
  }

  @Override
  public CryptoUri get() {
    // The providers are resolved from left to right: key, then config, then channel. If any
    // provider throws, createDaiUri is never reached.
    return provideBackupEngine(
        module, backupKeyProvider.get(), backupConfigProvider.get(), backupChannelProvider.get()
        );
  }

  public static CryptoUri provideBackupEngine(
    CryptoValidatorFactory instance, CryptoPaymentView backupKey,
        CryptoUriConfig backupConfig, CryptoUriParamsParser backupChannel) {
    CryptoUri result = instance.createDaiUri(backupKey, backupConfig, backupChannel);
    // A null from createDaiUri ends in a NullPointerException, so callers never receive null from
    // this factory.
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
