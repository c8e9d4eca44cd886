/*
 * Supplies the ServiceStateApi by passing a Retrofit instance to
 * ServiceStateModule.provideServiceStateApi; ServiceStateRepositoryFactory takes this API type.
 */
package com.obdavex.d.serviceState;

import com.obdavex.services.serviceState.api.ServiceStateApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceStateApiFactory implements Factory<ServiceStateApi> {
  private final ServiceStateModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceStateApiFactory(ServiceStateModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ServiceStateApiFactory create(ServiceStateModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceStateApiFactory(module, retrofitProvider);
  }

  /**
   * Shared by get() and direct callers; a null from the module raises NullPointerException with
   * this message rather than being injected.
   */
  public static ServiceStateApi provideServiceStateApi(ServiceStateModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideServiceStateApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ServiceStateApi get() {
    return provideServiceStateApi(module, retrofitProvider.get());
  }
}
