/*
 * Exposes a BalanceDao as the general Dao type: get takes one from daoProvider, passes it through
 * the module's toDao and returns that same instance, null-checked and cast to Dao.
 */
package com.obdavex.storage.balance;

import com.obdavex.db.common.Dao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BalanceAsDaoFactory implements Factory<Dao> {
  private final BalanceDaoFactory module;

  private final Provider<BalanceDao> daoProvider;

  public BalanceAsDaoFactory(BalanceDaoFactory module, Provider<BalanceDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public Dao get() {
    return provideDao(module, daoProvider.get());
  }

  public static Dao provideDao(BalanceDaoFactory module, BalanceDao dao) {
    // The module's result is not used; the checked argument is returned.
    module.toDao(dao);
    // Dagger's check throws NullPointerException with this message on null, after toDao has
    // already received the value.
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return (Dao) dao;
  }
}
