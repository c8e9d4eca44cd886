package com.obdavex.device.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Publishes a DeviceFreshenerFactory under the DeviceFreshenerCreator type. get() resolves it from
 * its provider and passes it through provideDeviceStore, which returns the same instance.
 */
public final class DeviceStoreFactory implements Factory<DeviceFreshenerCreator> {
  private final DeviceModule module;

  private final Provider<DeviceFreshenerFactory> repositoryProvider;

  public DeviceStoreFactory(DeviceModule module,
      Provider<DeviceFreshenerFactory> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static DeviceStoreFactory create(DeviceModule module,
      Provider<DeviceFreshenerFactory> repositoryProvider) {
    return new DeviceStoreFactory(module, repositoryProvider);
  }

  public static DeviceFreshenerCreator provideDeviceStore(DeviceModule instance,
      DeviceFreshenerFactory repository) {
    // The module method is called with the factory, but its return value is not used; the argument
    // itself is what callers get.
    instance.provideDeviceFreshenerCreator(repository);
    // A null factory makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DeviceFreshenerCreator get() {
    return provideDeviceStore(module, repositoryProvider.get());
  }
}
