/*
 * Dagger factory that exposes a CountriesRemoteDataSource as a CountriesDataSource. get resolves
 * the remote source, and the static proxy passes it to the module's bindCountriesSource. The proxy
 * then checks it for null and returns that same instance, cast to the interface.
 */
package com.obdavex.countries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountriesModule_ProvideCountriesSyncerFactory
    implements Factory<CountriesDataSource> {
  private final CountriesModule countriesModule;

  private final Provider<CountriesRemoteDataSource> countriesLoaderProvider;

  public CountriesModule_ProvideCountriesSyncerFactory(
      CountriesModule countriesModule,
      Provider<CountriesRemoteDataSource> countriesLoaderProvider) {
    this.countriesModule = countriesModule;
    this.countriesLoaderProvider = countriesLoaderProvider;
  }

  @Override
  public CountriesDataSource get() {
    return proxyProvideCountriesSyncer(countriesModule, countriesLoaderProvider.get());
  }

  public static CountriesModule_ProvideCountriesSyncerFactory create(
      CountriesModule countriesModule,
      Provider<CountriesRemoteDataSource> countriesLoaderProvider) {
    return new CountriesModule_ProvideCountriesSyncerFactory(
        countriesModule, countriesLoaderProvider);
  }

  /**
   * Returns its argument unchanged apart from the cast; whatever bindCountriesSource returns, if
   * anything, is not used.
   */
  public static CountriesDataSource proxyProvideCountriesSyncer(
      CountriesModule instance, CountriesRemoteDataSource loader) {
    // The module binds the given data source, which is then provided itself.
    instance.bindCountriesSource(loader);
    // A null data source fails here with a NullPointerException, only after the module call has
    // already received it.
    Preconditions.checkNotNull(
        loader,
        "Cannot return null from a non-@Nullable @Provides method");
    return (CountriesDataSource) loader;
  }
}
