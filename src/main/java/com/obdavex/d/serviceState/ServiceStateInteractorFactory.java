/*
 * Builds a new ServiceStateDelegate on each get() around the ServiceStateDataSource that
 * ServiceStateCacheFactory exposes; ServiceStateGatewayFactory then presents it as a
 * ServiceStateRepository.
 */
package com.obdavex.d.serviceState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceStateInteractorFactory implements Factory<ServiceStateDelegate> {
  private final Provider<ServiceStateDataSource> cacheProvider;

  public ServiceStateInteractorFactory(Provider<ServiceStateDataSource> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static ServiceStateInteractorFactory create(Provider<ServiceStateDataSource> cacheProvider) {
    return new ServiceStateInteractorFactory(cacheProvider);
  }

  @Override
  public ServiceStateDelegate get() {
    return new ServiceStateDelegate(cacheProvider.get());
  }
}
