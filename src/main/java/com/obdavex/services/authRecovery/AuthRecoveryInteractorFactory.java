/*
 * Builds a new AuthRecoveryServiceImpl from an AuthRecoveryDataSource and a DeviceHasher on every
 * get call. Both providers are resolved at that moment and no instance is kept between calls.
 * AuthRecoveryServiceFactory takes a provider of this same type and exposes it as
 * AuthRecoveryService.
 */
package com.obdavex.services.authRecovery;

import com.obdavex.deviceinfo.DeviceHasher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRecoveryInteractorFactory implements Factory<AuthRecoveryServiceImpl> {
  private final Provider<AuthRecoveryDataSource> dataSource;
  private final Provider<DeviceHasher> credentialStore;

  public AuthRecoveryInteractorFactory(Provider<AuthRecoveryDataSource> dataSource,
                                       Provider<DeviceHasher> credentialStore) {
    this.dataSource = dataSource;
    this.credentialStore = credentialStore;
  }

  public static AuthRecoveryInteractorFactory create(Provider<AuthRecoveryDataSource> dataSource,
                                                     Provider<DeviceHasher> credentialStore) {
    return new AuthRecoveryInteractorFactory(dataSource, credentialStore);
  }

  @Override
  public AuthRecoveryServiceImpl get() {
    return new AuthRecoveryServiceImpl(dataSource.get(), credentialStore.get());
  }
}
