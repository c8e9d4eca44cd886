/*
 * Supplies FiatAccountDao to dependency injection. get() obtains an InnerDao of FiatAccount keyed
 * by String from daoProvider, passes it to the module's create, and rejects null.
 */
package com.obdavex.storage.accounts.fiat;

import com.obdavex.db.common.InnerDao;
import com.obdavex.model.accounts.FiatAccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideFiatAccountDaoFactory implements Factory<FiatAccountDao> {
  private final FiatAccountDaoFactory module;

  /**
   * Asked for a value on each get() call rather than once at construction.
   */
  private final Provider<InnerDao<FiatAccount, String>> daoProvider;

  public ProvideFiatAccountDaoFactory(
      FiatAccountDaoFactory module, Provider<InnerDao<FiatAccount, String>> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  public static ProvideFiatAccountDaoFactory create(
      FiatAccountDaoFactory module, Provider<InnerDao<FiatAccount, String>> daoProvider) {
    return new ProvideFiatAccountDaoFactory(module, daoProvider);
  }

  public static FiatAccountDao provideFiatAccountDao(
          FiatAccountDaoFactory instance, InnerDao<FiatAccount, String> dao) {
    // A null from create makes checkNotNull throw NullPointerException with this message instead
    // of returning null.
    return Preconditions.checkNotNull(instance.create(dao), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FiatAccountDao get() {
    return provideFiatAccountDao(module, daoProvider.get());
  }
}
