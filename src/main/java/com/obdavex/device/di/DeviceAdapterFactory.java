/*
 * Publishes an ApiDeviceDataSource under the DeviceDataSource type. get() resolves the repository
 * from its provider and runs it through provideDeviceAdapter, which hands back that same instance.
 */
package com.obdavex.device.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceAdapterFactory implements Factory<DeviceDataSource> {
  private final DeviceModule module;

  private final Provider<ApiDeviceDataSource> repositoryProvider;

  public DeviceAdapterFactory(DeviceModule module,
      Provider<ApiDeviceDataSource> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static DeviceAdapterFactory create(DeviceModule module,
      Provider<ApiDeviceDataSource> repositoryProvider) {
    return new DeviceAdapterFactory(module, repositoryProvider);
  }

  public static DeviceDataSource provideDeviceAdapter(DeviceModule instance,
      ApiDeviceDataSource repository) {
    // The module method receives the repository, but its return value is ignored; the repository
    // itself is returned.
    instance.provideDeviceDataSource(repository);
    // checkNotNull throws NullPointerException with this message if the provider supplied null.
    return Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DeviceDataSource get() {
    return provideDeviceAdapter(module, repositoryProvider.get());
  }
}
