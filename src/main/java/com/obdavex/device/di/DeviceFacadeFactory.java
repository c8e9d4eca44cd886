package com.obdavex.device.di;

import com.obdavex.storage.device.VerifiedDevicesDao;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Constructs a DeviceRepositoryImpl from four dependencies: a DeviceFreshenerCreator, the
 * VerifiedDevicesDao, a DeviceDataSource and an RxJava Scheduler. All four are kept as providers
 * and resolved on each get() call, and each call yields a new repository object.
 */
public final class DeviceFacadeFactory implements Factory<DeviceRepositoryImpl> {
  private final Provider<DeviceFreshenerCreator> storeProvider;

  private final Provider<VerifiedDevicesDao> verifiedDevicesDao;

  private final Provider<DeviceDataSource> adapterProvider;

  private final Provider<Scheduler> scheduler;

  public DeviceFacadeFactory(Provider<DeviceFreshenerCreator> storeProvider,
      Provider<VerifiedDevicesDao> verifiedDevicesDao, Provider<DeviceDataSource> adapterProvider,
      Provider<Scheduler> scheduler) {
    this.storeProvider = storeProvider;
    this.verifiedDevicesDao = verifiedDevicesDao;
    this.adapterProvider = adapterProvider;
    this.scheduler = scheduler;
  }

  /**
   * Static alternative to the constructor; the provider order here matches the
   * DeviceRepositoryImpl constructor arguments.
   */
  public static DeviceFacadeFactory create(Provider<DeviceFreshenerCreator> storeProvider,
      Provider<VerifiedDevicesDao> verifiedDevicesDao, Provider<DeviceDataSource> adapterProvider,
      Provider<Scheduler> scheduler) {
    return new DeviceFacadeFactory(storeProvider, verifiedDevicesDao, adapterProvider, scheduler);
  }

  @Override
  public DeviceRepositoryImpl get() {
    // Whether the DAO, data source or scheduler are shared between repositories depends on how the
    // injected providers are scoped.
    return new DeviceRepositoryImpl(storeProvider.get(), verifiedDevicesDao.get(), adapterProvider.get(), scheduler.get());
  }
}
