/*
 * Exposes the ServiceStateRemoteDataSource that ServiceStateRepositoryFactory builds as a
 * ServiceStateDataSource, which ServiceStateInteractorFactory passes to ServiceStateDelegate.
 */
package com.obdavex.d.serviceState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceStateCacheFactory implements Factory<ServiceStateDataSource> {
  private final ServiceStateModule module;

  private final Provider<ServiceStateRemoteDataSource> repositoryProvider;

  public ServiceStateCacheFactory(ServiceStateModule module, Provider<ServiceStateRemoteDataSource> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static ServiceStateCacheFactory create(ServiceStateModule module, Provider<ServiceStateRemoteDataSource> repositoryProvider) {
    return new ServiceStateCacheFactory(module, repositoryProvider);
  }

  /**
   * The module sees the repository first, so a null reaches it; checkNotNull then throws
   * NullPointerException. Otherwise the same instance is returned cast, and a type that does not
   * implement ServiceStateDataSource throws ClassCastException.
   */
  public static ServiceStateDataSource provideCache(ServiceStateModule module, ServiceStateRemoteDataSource repository) {
    // The argument itself is provided; the module call's result is not used.
    module.provideServiceStateDataSource(repository);
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return (ServiceStateDataSource) repository;
  }

  @Override
  public ServiceStateDataSource get() {
    return provideCache(module, repositoryProvider.get());
  }
}
