/*
 * Yields a BaseFiatAccountDao by handing the resolved AppDatabase to the DaoProvider module's
 * provideAccountsTertiaryDao, with Preconditions rejecting a null result.
 */
package com.obdavex.storage.room;

import com.obdavex.storage.room.accounts.flatfiat.BaseFiatAccountDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountsDaoFactory implements Factory<BaseFiatAccountDao> {
    private final DaoProvider module;
    private final Provider<AppDatabase> databaseProvider;

    public AccountsDaoFactory(DaoProvider module, Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public BaseFiatAccountDao get() {
        // Resolves databaseProvider on each call; this class stores no DAO, so any reuse comes
        // from the module or the database.
        return provideAccountsDao(this.module, this.databaseProvider.get());
    }

    public static AccountsDaoFactory create(DaoProvider module, Provider<AppDatabase> databaseProvider) {
        return new AccountsDaoFactory(module, databaseProvider);
    }

    /**
     * Also callable directly with a module and database; if the module returns null, a
     * NullPointerException is thrown carrying the message below.
     */
    public static BaseFiatAccountDao provideAccountsDao(DaoProvider instance, AppDatabase database) {
        return Preconditions.checkNotNull(instance.provideAccountsTertiaryDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }
}
