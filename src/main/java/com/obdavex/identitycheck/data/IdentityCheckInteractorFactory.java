/*
 * Builds IdentityCheckRepository objects by calling their constructor directly, with no module
 * involved. The three dependencies are the API, the mapper and a Scheduler, each drawn from its
 * own provider at the moment get() runs.
 */
package com.obdavex.identitycheck.data;

import com.obdavex.services.verification.identityCheck.api.IdentityCheckApi;
import com.obdavex.services.verification.identityCheck.api.model.IdentityCheckMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class IdentityCheckInteractorFactory implements Factory<IdentityCheckRepository> {
  private final Provider<IdentityCheckApi> apiProvider;

  private final Provider<IdentityCheckMapper> mapperProvider;

  private final Provider<Scheduler> schedulerProvider;

  public IdentityCheckInteractorFactory(Provider<IdentityCheckApi> apiProvider,
      Provider<IdentityCheckMapper> mapperProvider, Provider<Scheduler> schedulerProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each call creates a new repository. The providers are read in the order API, mapper,
   * scheduler, which must match the constructor's parameter order.
   */
  @Override public IdentityCheckRepository get() {
    return new IdentityCheckRepository(apiProvider.get(), mapperProvider.get(), schedulerProvider.get());
  }

  public static IdentityCheckInteractorFactory create(Provider<IdentityCheckApi> apiProvider,
      Provider<IdentityCheckMapper> mapperProvider, Provider<Scheduler> schedulerProvider) {
    return new IdentityCheckInteractorFactory(apiProvider, mapperProvider, schedulerProvider);
  }
}
