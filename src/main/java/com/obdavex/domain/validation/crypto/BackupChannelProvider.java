/*
 * Produces a CryptoUriParamsParser by passing a CryptoUriConfig, fetched from its provider on each
 * get call, to createEthConfig on CryptoValidatorFactory. The static provideBackupChannel holds
 * this logic, so it can be called without a factory instance.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoUriConfig;
import com.obdavex.core.components.crypto.CryptoUriParamsParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackupChannelProvider implements Factory<CryptoUriParamsParser> {
  private final CryptoValidatorFactory module;

  private final Provider<CryptoUriConfig> backupConfigProvider;

  public BackupChannelProvider(
      CryptoValidatorFactory module, Provider<CryptoUriConfig> backupConfigProvider) {
    this.module = module;
    this.backupConfigProvider = backupConfigProvider;
  }

  @Override
  public CryptoUriParamsParser get() {
    return provideBackupChannel(module, backupConfigProvider.get());
  }

  public static CryptoUriParamsParser provideBackupChannel(
    CryptoValidatorFactory instance, CryptoUriConfig backupConfig) {
    CryptoUriParamsParser result = instance.createEthConfig(backupConfig);
    // A null return from createEthConfig is turned into a NullPointerException here, so it never
    // reaches the caller.
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
