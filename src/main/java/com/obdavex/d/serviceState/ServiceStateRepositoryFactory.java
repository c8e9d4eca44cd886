/*
 * Builds a new ServiceStateRemoteDataSource on each get() from the API that ServiceStateApiFactory
 * supplies, a Scheduler and a String; ServiceStateCacheFactory exposes the result as a
 * ServiceStateDataSource.
 */
package com.obdavex.d.serviceState;

import com.obdavex.services.serviceState.api.ServiceStateApi;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ServiceStateRepositoryFactory implements Factory<ServiceStateRemoteDataSource> {
  private final Provider<ServiceStateApi> apiProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * A plain String binding, so which value arrives depends on how the component qualifies it; it
   * is passed as the constructor's third argument.
   */
  private final Provider<String> keyProvider;

  public ServiceStateRepositoryFactory(Provider<ServiceStateApi> apiProvider, Provider<Scheduler> schedulerProvider, Provider<String> keyProvider) {
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
    this.keyProvider = keyProvider;
  }

  public static ServiceStateRepositoryFactory create(Provider<ServiceStateApi> apiProvider, Provider<Scheduler> schedulerProvider, Provider<String> keyProvider) {
    return new ServiceStateRepositoryFactory(apiProvider, schedulerProvider, keyProvider);
  }

  @Override
  public ServiceStateRemoteDataSource get() {
    return new ServiceStateRemoteDataSource(apiProvider.get(), schedulerProvider.get(), keyProvider.get());
  }
}
