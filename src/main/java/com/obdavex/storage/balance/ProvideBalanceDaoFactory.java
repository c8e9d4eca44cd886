/*
 * Builds a BalanceDao: an InnerDao<Balance, String> from daoProvider goes to the module's create,
 * and the result is null-checked and returned; the static create and provideBalanceDao let callers
 * build the factory or the value directly.
 */
package com.obdavex.storage.balance;

import com.obdavex.db.common.InnerDao;
import com.obdavex.model.accounts.Balance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideBalanceDaoFactory implements Factory<BalanceDao> {
  private final BalanceDaoFactory module;

  private final Provider<InnerDao<Balance, String>> daoProvider;

  public ProvideBalanceDaoFactory(BalanceDaoFactory module, Provider<InnerDao<Balance, String>> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public BalanceDao get() {
    // Each call asks daoProvider anew and calls module.create again, so no BalanceDao is cached
    // here.
    return provideBalanceDao(module, daoProvider.get());
  }

  public static ProvideBalanceDaoFactory create(BalanceDaoFactory module, Provider<InnerDao<Balance, String>> daoProvider) {
    return new ProvideBalanceDaoFactory(module, daoProvider);
  }

  public static BalanceDao provideBalanceDao(BalanceDaoFactory module, InnerDao<Balance, String> dao) {
    BalanceDao provided = module.create(dao);
    // A null from module.create throws NullPointerException here.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
