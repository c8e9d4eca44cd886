/*
 * Dagger factory that produces a CountriesRemoteDataSource from the countries API, an Rx Scheduler
 * and a CountriesMapper. Each get resolves all three providers and constructs a new data source.
 * The countries syncer module factory later exposes that type as a CountriesDataSource.
 */
package com.obdavex.countries;

import com.obdavex.services.countries.api.CountriesApi;
import com.obdavex.services.countries.api.model.CountriesMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CountriesLoaderFactory implements Factory<CountriesRemoteDataSource> {
  private final Provider<CountriesApi> countriesApiProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<CountriesMapper> countriesMapperProvider;

  public CountriesLoaderFactory(
      Provider<CountriesApi> countriesApiProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<CountriesMapper> countriesMapperProvider) {
    this.countriesApiProvider = countriesApiProvider;
    this.schedulerProvider = schedulerProvider;
    this.countriesMapperProvider = countriesMapperProvider;
  }

  @Override
  public CountriesRemoteDataSource get() {
    // The providers are queried only here, so an error in any of them appears when get runs, not
    // when the factory is created.
    return new CountriesRemoteDataSource(
        countriesApiProvider.get(), schedulerProvider.get(), countriesMapperProvider.get());
  }

  public static CountriesLoaderFactory create(
      Provider<CountriesApi> countriesApiProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<CountriesMapper> countriesMapperProvider) {
    return new CountriesLoaderFactory(
        countriesApiProvider, schedulerProvider, countriesMapperProvider);
  }
}
