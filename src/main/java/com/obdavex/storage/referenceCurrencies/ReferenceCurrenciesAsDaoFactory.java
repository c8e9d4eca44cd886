/*
 * Exposes a ReferenceCurrenciesDao as the general Dao type: get takes one from daoProvider, passes
 * it through the module's toDao and returns that same instance after a null check and cast.
 */
package com.obdavex.storage.referenceCurrencies;

import com.obdavex.db.common.Dao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferenceCurrenciesAsDaoFactory implements Factory<Dao> {
  private final ReferenceCurrenciesDaoFactory module;

  private final Provider<ReferenceCurrenciesDao> daoProvider;

  public ReferenceCurrenciesAsDaoFactory(ReferenceCurrenciesDaoFactory module, Provider<ReferenceCurrenciesDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public Dao get() {
    return provideDao(module, daoProvider.get());
  }

  public static Dao provideDao(ReferenceCurrenciesDaoFactory module, ReferenceCurrenciesDao dao) {
    // The module's result is not used; the checked argument is returned.
    module.toDao(dao);
    // Dagger's check throws NullPointerException with this message on null, after toDao has
    // already received the value.
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return (Dao) dao;
  }
}
