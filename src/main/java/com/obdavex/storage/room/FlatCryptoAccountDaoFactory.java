/*
 * Dagger factory for FlatCryptoAccountDao. get pulls the current AppDatabase from its provider,
 * and provideAccountsDao forwards it to the module's provideAccountsDao, failing fast on a null
 * result.
 */
package com.obdavex.storage.room;

import com.obdavex.storage.room.accounts.flatbonus.FlatCryptoAccountDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlatCryptoAccountDaoFactory implements Factory<FlatCryptoAccountDao> {
    private final DaoProvider module;
    private final Provider<AppDatabase> databaseProvider;

    public FlatCryptoAccountDaoFactory(DaoProvider daoProvider, Provider<AppDatabase> provider) {
        this.module = daoProvider;
        this.databaseProvider = provider;
    }

    public static FlatCryptoAccountDaoFactory create(DaoProvider daoProvider, Provider<AppDatabase> provider) {
        return new FlatCryptoAccountDaoFactory(daoProvider, provider);
    }

    public static FlatCryptoAccountDao provideAccountsDao(DaoProvider daoProvider, AppDatabase appDatabase) {
        FlatCryptoAccountDao accountsDao = daoProvider.provideAccountsDao(appDatabase);
        Preconditions.checkNotNull(accountsDao, "Cannot return null from a non-@Nullable @Provides method");
        return accountsDao;
    }

    @Override
    public FlatCryptoAccountDao get() {
        // Resolves the database provider on every call; any reuse of the DAO depends on the
        // provider or module, not on this class.
        return provideAccountsDao(this.module, this.databaseProvider.get());
    }
}
