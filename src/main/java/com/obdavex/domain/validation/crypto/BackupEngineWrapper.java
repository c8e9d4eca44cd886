/*
 * Passes a CryptoUri from its provider through backupIdentityUri on CryptoValidatorFactory and
 * returns that same CryptoUri. wrapBackupEngine holds the logic, and get only supplies the
 * resolved value.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoUri;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackupEngineWrapper implements Factory<CryptoUri> {
  private final CryptoValidatorFactory module;

  private final Provider<CryptoUri> backupProvider;

  public BackupEngineWrapper(CryptoValidatorFactory module, Provider<CryptoUri> backupProvider) {
    this.module = module;
    this.backupProvider = backupProvider;
  }

  @Override
  public CryptoUri get() {
    return wrapBackupEngine(module, backupProvider.get());
  }

  public static CryptoUri wrapBackupEngine(CryptoValidatorFactory instance, CryptoUri backup) {
    // The provided instance is the argument itself; the module call's result is not used.
    instance.backupIdentityUri(backup);
    // This check comes after the module call, so backupIdentityUri receives a null argument before
    // this exception is thrown.
    if (backup == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return backup;
  }
}
