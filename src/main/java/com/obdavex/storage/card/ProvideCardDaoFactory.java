/*
 * Builds a CardDao: an InnerDao<Card, String> from daoProvider goes to the module's create, and
 * the result is null-checked and returned; create and provideCardDao are static, so the factory or
 * the value can be built without an existing instance.
 */
package com.obdavex.storage.card;

import com.obdavex.db.common.InnerDao;
import com.obdavex.model.accounts.Card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCardDaoFactory implements Factory<CardDao> {
  private final CardDaoFactory module;

  private final Provider<InnerDao<Card, String>> daoProvider;

  public ProvideCardDaoFactory(CardDaoFactory module, Provider<InnerDao<Card, String>> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public CardDao get() {
    // Every get does a fresh provider lookup and a fresh module.create call; nothing is cached.
    return provideCardDao(module, daoProvider.get());
  }

  public static ProvideCardDaoFactory create(CardDaoFactory module, Provider<InnerDao<Card, String>> daoProvider) {
    return new ProvideCardDaoFactory(module, daoProvider);
  }

  public static CardDao provideCardDao(CardDaoFactory module, InnerDao<Card, String> dao) {
    CardDao provided = module.create(dao);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
