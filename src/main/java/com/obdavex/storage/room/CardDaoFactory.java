/*
 * Dagger factory for CardWithBalanceDao. get fetches an AppDatabase from the provider, and
 * provideCardDao hands it to the module's provideCardDao, then checks the result before returning
 * it.
 */
package com.obdavex.storage.room;

import com.obdavex.storage.room.card.CardWithBalanceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardDaoFactory implements Factory<CardWithBalanceDao> {
    private final DaoProvider module;
    private final Provider<AppDatabase> databaseProvider;

    public CardDaoFactory(DaoProvider daoProvider, Provider<AppDatabase> provider) {
        this.module = daoProvider;
        this.databaseProvider = provider;
    }

    public static CardDaoFactory create(DaoProvider daoProvider, Provider<AppDatabase> provider) {
        return new CardDaoFactory(daoProvider, provider);
    }

    /**
     * A null result from the module becomes a NullPointerException here, so callers of get never
     * receive null.
     */
    public static CardWithBalanceDao provideCardDao(DaoProvider daoProvider, AppDatabase appDatabase) {
        CardWithBalanceDao cardDao = daoProvider.provideCardDao(appDatabase);
        Preconditions.checkNotNull(cardDao, "Cannot return null from a non-@Nullable @Provides method");
        return cardDao;
    }

    @Override
    public CardWithBalanceDao get() {
        // Nothing is cached: each call resolves the database provider and asks the module again.
        return provideCardDao(this.module, this.databaseProvider.get());
    }
}
