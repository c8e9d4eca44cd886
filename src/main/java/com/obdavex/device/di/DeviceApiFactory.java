/*
 * Produces the DeviceApi by passing a Retrofit instance to DeviceModule.provideDeviceApi. get()
 * resolves Retrofit from its provider each time and delegates to the static method of the same
 * name.
 */
package com.obdavex.device.di;

import com.obdavex.services.device.api.DeviceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DeviceApiFactory implements Factory<DeviceApi> {
  private final DeviceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DeviceApiFactory(DeviceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static DeviceApiFactory create(DeviceModule module, Provider<Retrofit> retrofitProvider) {
    return new DeviceApiFactory(module, retrofitProvider);
  }

  public static DeviceApi provideDeviceApi(DeviceModule instance, Retrofit retrofit) {
    // A null DeviceApi from the module triggers a NullPointerException with this message instead
    // of being returned.
    return Preconditions.checkNotNull(instance.provideDeviceApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DeviceApi get() {
    return provideDeviceApi(module, retrofitProvider.get());
  }
}
