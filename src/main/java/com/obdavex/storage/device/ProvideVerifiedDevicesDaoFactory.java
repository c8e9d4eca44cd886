/*
 * Builds a VerifiedDevicesDao: an InnerDao<VerifiedDevice, String> from daoProvider goes to the
 * module's create, and the result is null-checked and returned; the static create and
 * provideVerifiedDevicesDao let callers build the factory or the value without an existing
 * factory.
 */
package com.obdavex.storage.device;

import com.obdavex.db.common.InnerDao;
import com.obdavex.model.device.VerifiedDevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideVerifiedDevicesDaoFactory implements Factory<VerifiedDevicesDao> {
  private final VerifiedDevicesDaoFactory module;

  /**
   * Queried once per get call; this factory keeps no instance of its own.
   */
  private final Provider<InnerDao<VerifiedDevice, String>> daoProvider;

  public ProvideVerifiedDevicesDaoFactory(VerifiedDevicesDaoFactory module, Provider<InnerDao<VerifiedDevice, String>> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public VerifiedDevicesDao get() {
    return provideVerifiedDevicesDao(module, daoProvider.get());
  }

  public static ProvideVerifiedDevicesDaoFactory create(VerifiedDevicesDaoFactory module, Provider<InnerDao<VerifiedDevice, String>> daoProvider) {
    return new ProvideVerifiedDevicesDaoFactory(module, daoProvider);
  }

  public static VerifiedDevicesDao provideVerifiedDevicesDao(VerifiedDevicesDaoFactory module, InnerDao<VerifiedDevice, String> dao) {
    VerifiedDevicesDao provided = module.create(dao);
    // Throws NullPointerException with this message when module.create returns null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
