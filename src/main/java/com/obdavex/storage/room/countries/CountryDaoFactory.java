/*
 * Dagger factory that produces the country InnerDao by fetching an InnerDaoFactory, a
 * CountryRoomDao and a CountryEntityMapper from their providers and handing them to the module's
 * createDao. The instance get() path and the static provideCountryDao share one null check, which
 * throws instead of letting a null dao be injected.
 */
package com.obdavex.storage.room.countries;

import com.obdavex.db.common.InnerDao;
import com.obdavex.db.common.InnerDaoFactory;
import com.obdavex.model.region.Country;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountryDaoFactory implements Factory<InnerDao<Country, String>> {
  private final CountryDaoProvider module;

  private final Provider<InnerDaoFactory> daoFactoryProvider;

  private final Provider<CountryRoomDao> dataSourceProvider;

  private final Provider<CountryEntityMapper> mapperProvider;

  public CountryDaoFactory(CountryDaoProvider module,
      Provider<InnerDaoFactory> daoFactoryProvider,
      Provider<CountryRoomDao> dataSourceProvider,
      Provider<CountryEntityMapper> mapperProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public InnerDao<Country, String> get() {
    // Queries each provider again on every get(), so whether the parts are new or shared depends
    // on how those providers are scoped.
    return provideCountryDao(module, daoFactoryProvider.get(), dataSourceProvider.get(), mapperProvider.get());
  }

  public static CountryDaoFactory create(CountryDaoProvider module,
      Provider<InnerDaoFactory> daoFactoryProvider,
      Provider<CountryRoomDao> dataSourceProvider,
      Provider<CountryEntityMapper> mapperProvider) {
    return new CountryDaoFactory(module, daoFactoryProvider, dataSourceProvider, mapperProvider);
  }

  /**
   * Static form of get() that takes already resolved dependencies.
   */
  public static InnerDao<Country, String> provideCountryDao(CountryDaoProvider module,
      InnerDaoFactory daoFactory, CountryRoomDao dataSource, CountryEntityMapper mapper) {
    InnerDao<Country, String> dao = module.createDao(daoFactory, dataSource, mapper);
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
