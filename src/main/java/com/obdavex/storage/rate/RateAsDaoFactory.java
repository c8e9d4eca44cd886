/*
 * Exposes a RatesDao as the general Dao type: get takes one from daoProvider, passes it through
 * the module's toDao and returns that same instance after a null check and cast.
 */
package com.obdavex.storage.rate;

import com.obdavex.db.common.Dao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateAsDaoFactory implements Factory<Dao> {
  private final RatesDaoFactory module;

  private final Provider<RatesDao> daoProvider;

  public RateAsDaoFactory(RatesDaoFactory module, Provider<RatesDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public Dao get() {
    return provideDao(module, daoProvider.get());
  }

  public static Dao provideDao(RatesDaoFactory module, RatesDao dao) {
    // The module's result is not used; the checked argument is returned.
    module.toDao(dao);
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    // The cast throws ClassCastException if the instance does not implement Dao.
    return (Dao) dao;
  }
}
