/*
 * Exposes an ExternalCardDao as the general Dao type: get takes one from daoProvider, passes it
 * through the module's toDao and returns that same instance after a null check and cast.
 */
package com.obdavex.storage.externalCard;

import com.obdavex.db.common.Dao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExternalCardAsDaoFactory implements Factory<Dao> {
  private final ExternalCardDaoFactory module;

  private final Provider<ExternalCardDao> daoProvider;

  public ExternalCardAsDaoFactory(ExternalCardDaoFactory module, Provider<ExternalCardDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public Dao get() {
    return provideDao(module, daoProvider.get());
  }

  public static Dao provideDao(ExternalCardDaoFactory module, ExternalCardDao dao) {
    // The module's result is not used; the checked argument is returned.
    module.toDao(dao);
    // Dagger's check throws NullPointerException with this message on null, after toDao has
    // already received the value.
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return (Dao) dao;
  }
}
