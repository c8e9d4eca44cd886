/*
 * Dagger factory that yields an InnerDao for verified devices by passing a DAO factory, the base
 * DAO and the entity mapper to the module's createDao. get pulls all three from their providers on
 * every call, so nothing is cached here. The static provideInnerDao performs the same construction
 * for callers that already hold the dependencies.
 */
package com.obdavex.storage.room.device;

import com.obdavex.db.common.InnerDao;
import com.obdavex.db.common.InnerDaoFactory;
import com.obdavex.model.device.VerifiedDevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InnerDaoProviderFactory implements Factory<InnerDao<VerifiedDevice, String>> {
  private final VerifiedDevicesDaoModule module;

  private final Provider<InnerDaoFactory> daoFactoryProvider;

  private final Provider<VerifiedDevicesBaseDao> daoProvider;

  private final Provider<VerifiedDevicesEntityMapper> mapperProvider;

  public InnerDaoProviderFactory(VerifiedDevicesDaoModule module,
      Provider<InnerDaoFactory> daoFactoryProvider,
      Provider<VerifiedDevicesBaseDao> daoProvider,
      Provider<VerifiedDevicesEntityMapper> mapperProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public InnerDao<VerifiedDevice, String> get() {
    return provideInnerDao(module, daoFactoryProvider.get(), daoProvider.get(), mapperProvider.get());
  }

  public static InnerDaoProviderFactory create(VerifiedDevicesDaoModule module,
      Provider<InnerDaoFactory> daoFactoryProvider,
      Provider<VerifiedDevicesBaseDao> daoProvider,
      Provider<VerifiedDevicesEntityMapper> mapperProvider) {
    return new InnerDaoProviderFactory(module, daoFactoryProvider, daoProvider, mapperProvider);
  }

  public static InnerDao<VerifiedDevice, String> provideInnerDao(VerifiedDevicesDaoModule instance,
      InnerDaoFactory daoFactory, VerifiedDevicesBaseDao dao, VerifiedDevicesEntityMapper mapper) {
    // Dagger's checkNotNull throws NullPointerException with this message if createDao returns
    // null, so the injected value is never null.
    return Preconditions.checkNotNull(instance.createDao(daoFactory, dao, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
