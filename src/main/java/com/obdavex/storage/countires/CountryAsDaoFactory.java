/*
 * Exposes a CountryDao as the general Dao type: get takes one from daoProvider, passes it through
 * the module's toDao and returns that same instance after a null check and cast.
 */
package com.obdavex.storage.countires;

import com.obdavex.db.common.Dao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountryAsDaoFactory implements Factory<Dao> {
  private final CountryDaoFactory module;

  private final Provider<CountryDao> daoProvider;

  public CountryAsDaoFactory(CountryDaoFactory module, Provider<CountryDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public Dao get() {
    return provideDao(module, daoProvider.get());
  }

  public static Dao provideDao(CountryDaoFactory module, CountryDao dao) {
    // The module's result is not used; the checked argument is returned.
    module.toDao(dao);
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    // The cast throws ClassCastException at run time if the instance does not implement Dao.
    return (Dao) dao;
  }
}
