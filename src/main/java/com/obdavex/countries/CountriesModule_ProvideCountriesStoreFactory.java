/*
 * Dagger factory that supplies the countries service as a CountriesService. get resolves a
 * CountriesServiceImpl and the AppSessionManager, and the static proxy hands both to the module's
 * bindCountriesService. The same service object is returned, cast to the interface. The session
 * reaches only that module call and is neither stored nor returned here.
 */
package com.obdavex.countries;

import com.obdavex.di4.AppSessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountriesModule_ProvideCountriesStoreFactory
    implements Factory<CountriesService> {
  private final CountriesModule countriesModule;

  private final Provider<CountriesServiceImpl> countriesParcelSyncerProvider;

  private final Provider<AppSessionManager> sessionProvider;

  public CountriesModule_ProvideCountriesStoreFactory(
      CountriesModule countriesModule,
      Provider<CountriesServiceImpl> countriesParcelSyncerProvider,
      Provider<AppSessionManager> sessionProvider) {
    this.countriesModule = countriesModule;
    this.countriesParcelSyncerProvider = countriesParcelSyncerProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public CountriesService get() {
    return proxyProvideCountriesStore(
        countriesModule, countriesParcelSyncerProvider.get(), sessionProvider.get());
  }

  public static CountriesModule_ProvideCountriesStoreFactory create(
      CountriesModule countriesModule,
      Provider<CountriesServiceImpl> countriesParcelSyncerProvider,
      Provider<AppSessionManager> sessionProvider) {
    return new CountriesModule_ProvideCountriesStoreFactory(
        countriesModule, countriesParcelSyncerProvider, sessionProvider);
  }

  /**
   * Every get runs this proxy, so bindCountriesService is called once per get, with the service
   * and session resolved for that call.
   */
  public static CountriesService proxyProvideCountriesStore(
      CountriesModule instance, CountriesServiceImpl service, AppSessionManager session) {
    // The module binds the given service, which is then provided itself.
    instance.bindCountriesService(service, session);
    // A null service fails here with a NullPointerException, after the module has already received
    // it.
    Preconditions.checkNotNull(
        service,
        "Cannot return null from a non-@Nullable @Provides method");
    return (CountriesService) service;
  }
}
