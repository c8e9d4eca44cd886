/*
 * Supplies BonusAccountDao to dependency injection. get() takes an InnerDao of BonusAccount keyed
 * by String from daoProvider, passes it to the module's create, and rejects a null result.
 */
package com.obdavex.storage.accounts.bonus;

import com.obdavex.db.common.InnerDao;
import com.obdavex.model.accounts.BonusAccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideBonusAccountDaoFactory implements Factory<BonusAccountDao> {
  private final BonusAccountDaoFactory module;

  /**
   * Queried on each get() call, so repeated calls receive whatever the provider hands out each
   * time.
   */
  private final Provider<InnerDao<BonusAccount, String>> daoProvider;

  public ProvideBonusAccountDaoFactory(
      BonusAccountDaoFactory module, Provider<InnerDao<BonusAccount, String>> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  public static ProvideBonusAccountDaoFactory create(
      BonusAccountDaoFactory module, Provider<InnerDao<BonusAccount, String>> daoProvider) {
    return new ProvideBonusAccountDaoFactory(module, daoProvider);
  }

  public static BonusAccountDao provideBonusAccountDao(
      BonusAccountDaoFactory instance, InnerDao<BonusAccount, String> dao) {
    // Throws NullPointerException with this message if create returns null.
    return Preconditions.checkNotNull(instance.create(dao), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BonusAccountDao get() {
    return provideBonusAccountDao(module, daoProvider.get());
  }
}
