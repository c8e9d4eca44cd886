/*
 * Supplies the card InnerDao to Dagger's object graph. On each get() it pulls an InnerDaoFactory,
 * a CardWithBalanceDao and a CardEntityMapper from their providers and passes them to the module's
 * createDao. provideCardDao wraps that call in Preconditions.checkNotNull, so a module that
 * returns null fails at injection time with a NullPointerException.
 */
package com.obdavex.storage.room.card;

import com.obdavex.db.common.InnerDao;
import com.obdavex.db.common.InnerDaoFactory;
import com.obdavex.model.accounts.Card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardDaoFactory implements Factory<InnerDao<Card, String>> {
  private final CardDaoProvider module;

  private final Provider<InnerDaoFactory> daoFactoryProvider;

  private final Provider<CardWithBalanceDao> cardDatabaseProvider;

  private final Provider<CardEntityMapper> mapperProvider;

  public CardDaoFactory(
      CardDaoProvider module,
      Provider<InnerDaoFactory> daoFactoryProvider,
      Provider<CardWithBalanceDao> cardDatabaseProvider,
      Provider<CardEntityMapper> mapperProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
    this.cardDatabaseProvider = cardDatabaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public InnerDao<Card, String> get() {
    // The providers are queried on every get(), so whether callers share one dao or get a new one
    // depends on how those three bindings are scoped.
    return provideCardDao(
        module, daoFactoryProvider.get(), cardDatabaseProvider.get(), mapperProvider.get());
  }

  public static CardDaoFactory create(
      CardDaoProvider module,
      Provider<InnerDaoFactory> daoFactoryProvider,
      Provider<CardWithBalanceDao> cardDatabaseProvider,
      Provider<CardEntityMapper> mapperProvider) {
    return new CardDaoFactory(module, daoFactoryProvider, cardDatabaseProvider, mapperProvider);
  }

  /**
   * Static so the graph can call the module directly with dependencies it already holds, without
   * building a factory object first.
   */
  public static InnerDao<Card, String> provideCardDao(
      CardDaoProvider instance,
      InnerDaoFactory daoFactory,
      CardWithBalanceDao cardDatabase,
      CardEntityMapper mapper) {
    return Preconditions.checkNotNull(
        instance.createDao(daoFactory, cardDatabase, mapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
