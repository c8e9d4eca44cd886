/*
 * Supplies a FullCryptoAccountDao to Dagger. get reads the current AppDatabase from the injected
 * provider and passes it, with the DaoProvider module, to the static provide method. That method
 * delegates to the module's provideAccountsSecondaryDao and rejects a null result.
 */
package com.obdavex.storage.room;

import com.obdavex.storage.room.accounts.dao.FullCryptoAccountDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountsQueryDaoFactory implements Factory<FullCryptoAccountDao> {
    private final DaoProvider module;
    private final Provider<AppDatabase> databaseProvider;

    public AccountsQueryDaoFactory(DaoProvider daoProvider, Provider<AppDatabase> provider) {
        this.module = daoProvider;
        this.databaseProvider = provider;
    }

    public static AccountsQueryDaoFactory create(DaoProvider daoProvider, Provider<AppDatabase> provider) {
        return new AccountsQueryDaoFactory(daoProvider, provider);
    }

    /**
     * Static so it can be called without a factory instance. If the module returns null,
     * checkNotNull throws NullPointerException with the given message.
     */
    public static FullCryptoAccountDao provideAccountsQueryDao(DaoProvider daoProvider, AppDatabase appDatabase) {
        FullCryptoAccountDao accountsQueryDao = daoProvider.provideAccountsSecondaryDao(appDatabase);
        Preconditions.checkNotNull(accountsQueryDao, "Cannot return null from a non-@Nullable @Provides method");
        return accountsQueryDao;
    }

    @Override
    public FullCryptoAccountDao get() {
        // The database provider is asked again on every call, and this class keeps no copy of the
        // DAO it returns.
        return provideAccountsQueryDao(this.module, this.databaseProvider.get());
    }
}
