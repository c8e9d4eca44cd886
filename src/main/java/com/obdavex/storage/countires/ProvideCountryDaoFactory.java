/*
 * Builds a CountryDao: an InnerDao<Country, String> from daoProvider goes to the module's create,
 * whose result is null-checked and returned; the static create and provideCountryDao let callers
 * build the factory or the value directly.
 */
package com.obdavex.storage.countires;

import com.obdavex.db.common.InnerDao;
import com.obdavex.model.region.Country;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCountryDaoFactory implements Factory<CountryDao> {
  private final CountryDaoFactory module;

  private final Provider<InnerDao<Country, String>> daoProvider;

  public ProvideCountryDaoFactory(CountryDaoFactory module, Provider<InnerDao<Country, String>> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public CountryDao get() {
    // daoProvider is queried on each call, so every get runs module.create again.
    return provideCountryDao(module, daoProvider.get());
  }

  public static ProvideCountryDaoFactory create(CountryDaoFactory module, Provider<InnerDao<Country, String>> daoProvider) {
    return new ProvideCountryDaoFactory(module, daoProvider);
  }

  public static CountryDao provideCountryDao(CountryDaoFactory module, InnerDao<Country, String> dao) {
    CountryDao provided = module.create(dao);
    // A null from module.create throws NullPointerException here.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
