/*
 * Exposes a VerifiedDevicesDao as the general Dao type: get takes one from daoProvider, passes it
 * through the module's toDao and returns that same instance after a null check and cast.
 */
package com.obdavex.storage.device;

import com.obdavex.db.common.Dao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifiedDeviceAsDaoFactory implements Factory<Dao> {
  private final VerifiedDevicesDaoFactory module;

  private final Provider<VerifiedDevicesDao> daoProvider;

  public VerifiedDeviceAsDaoFactory(VerifiedDevicesDaoFactory module, Provider<VerifiedDevicesDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public Dao get() {
    // daoProvider is asked on every call; nothing is cached here.
    return provideDao(module, daoProvider.get());
  }

  public static Dao provideDao(VerifiedDevicesDaoFactory module, VerifiedDevicesDao dao) {
    // The module's result is not used; the checked argument is returned.
    module.toDao(dao);
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return (Dao) dao;
  }
}
