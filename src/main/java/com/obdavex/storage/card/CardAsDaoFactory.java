/*
 * Exposes a CardDao as the general Dao type: get takes one from daoProvider, passes it to the
 * module's toDao and returns that same instance, null-checked and cast to Dao.
 */
package com.obdavex.storage.card;

import com.obdavex.db.common.Dao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardAsDaoFactory implements Factory<Dao> {
  private final CardDaoFactory module;

  private final Provider<CardDao> daoProvider;

  public CardAsDaoFactory(CardDaoFactory module, Provider<CardDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public Dao get() {
    return provideDao(module, daoProvider.get());
  }

  public static Dao provideDao(CardDaoFactory module, CardDao dao) {
    // The module's result is not used; the checked argument is returned.
    module.toDao(dao);
    // Throws NullPointerException with this message on null, only after toDao has received the
    // value.
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return (Dao) dao;
  }
}
