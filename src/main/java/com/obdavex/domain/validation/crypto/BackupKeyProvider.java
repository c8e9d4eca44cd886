/*
 * Supplies a CryptoUriConfig from createBackupKey on CryptoValidatorFactory, which takes no
 * arguments. get delegates to the static provideBackupKey, which turns a null result into a
 * NullPointerException.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoUriConfig;

import dagger.internal.Factory;

public final class BackupKeyProvider implements Factory<CryptoUriConfig> {
  private final CryptoValidatorFactory module;

  public BackupKeyProvider(CryptoValidatorFactory module) {
    this.module = module;
  }

  @Override
  public CryptoUriConfig get() {
    return provideBackupKey(module);
  }

  public static CryptoUriConfig provideBackupKey(CryptoValidatorFactory instance) {
    // Called again on every get, so whether the same config object comes back depends on
    // createBackupKey.
    CryptoUriConfig result = instance.createBackupKey();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
