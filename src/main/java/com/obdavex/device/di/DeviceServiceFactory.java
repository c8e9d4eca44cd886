package com.obdavex.device.di;

import com.obdavex.di4.AppSessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes a DeviceRepositoryImpl under the CachedDeviceRepository type. get() resolves the
 * repository and an AppSessionManager, passes both through provideDeviceService, and returns the
 * repository instance.
 */
public final class DeviceServiceFactory implements Factory<CachedDeviceRepository> {
  private final DeviceModule module;

  private final Provider<DeviceRepositoryImpl> facadeProvider;

  /**
   * Despite the name, this provider supplies the AppSessionManager that is handed to the module
   * alongside the repository.
   */
  private final Provider<AppSessionManager> deviceProvider;

  public DeviceServiceFactory(DeviceModule module, Provider<DeviceRepositoryImpl> facadeProvider,
      Provider<AppSessionManager> deviceProvider) {
    this.module = module;
    this.facadeProvider = facadeProvider;
    this.deviceProvider = deviceProvider;
  }

  public static DeviceServiceFactory create(DeviceModule module,
      Provider<DeviceRepositoryImpl> facadeProvider, Provider<AppSessionManager> deviceProvider) {
    return new DeviceServiceFactory(module, facadeProvider, deviceProvider);
  }

  public static CachedDeviceRepository provideDeviceService(DeviceModule instance,
      DeviceRepositoryImpl facade, AppSessionManager device) {
    // The module method receives both objects, but its result is discarded; the AppSessionManager
    // does not appear in the returned value.
    instance.provideCachedDeviceRepository(facade, device);
    // Only a null facade fails, with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(facade, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CachedDeviceRepository get() {
    return provideDeviceService(module, facadeProvider.get(), deviceProvider.get());
  }
}
