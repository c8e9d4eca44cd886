/*
 * Dagger factory that builds CountriesServiceImpl, which the store factory later exposes as
 * CountriesService. Its inputs are the FreshenerCreator, the CountriesDataSource, the CountryDao
 * and a Scheduler. The first two are the types returned by the countries cache and syncer module
 * factories, which wrap DefaultFreshenerCreator and CountriesRemoteDataSource.
 */
package com.obdavex.countries;

import com.obdavex.storage.countires.CountryDao;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CountriesParcelSyncerFactory implements Factory<CountriesServiceImpl> {
  private final Provider<FreshenerCreator> countriesCacheProvider;

  private final Provider<CountriesDataSource> countriesSyncerProvider;

  private final Provider<CountryDao> countryDaoProvider;

  private final Provider<Scheduler> schedulerProvider;

  public CountriesParcelSyncerFactory(
      Provider<FreshenerCreator> countriesCacheProvider,
      Provider<CountriesDataSource> countriesSyncerProvider,
      Provider<CountryDao> countryDaoProvider,
      Provider<Scheduler> schedulerProvider) {
    this.countriesCacheProvider = countriesCacheProvider;
    this.countriesSyncerProvider = countriesSyncerProvider;
    this.countryDaoProvider = countryDaoProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CountriesServiceImpl get() {
    // All four providers are queried on every get, so each call builds a new service from whatever
    // those providers return at that moment.
    return new CountriesServiceImpl(
        countriesCacheProvider.get(),
        countriesSyncerProvider.get(),
        countryDaoProvider.get(),
        schedulerProvider.get());
  }

  public static CountriesParcelSyncerFactory create(
      Provider<FreshenerCreator> countriesCacheProvider,
      Provider<CountriesDataSource> countriesSyncerProvider,
      Provider<CountryDao> countryDaoProvider,
      Provider<Scheduler> schedulerProvider) {
    return new CountriesParcelSyncerFactory(
        countriesCacheProvider, countriesSyncerProvider, countryDaoProvider, schedulerProvider);
  }
}
