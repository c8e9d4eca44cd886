/*
 * Supplies an AbstractAccountUiDao by passing the resolved AppDatabase to the DaoProvider module's
 * provideAccountsUiDao. A null from the module fails at once with a NullPointerException.
 */
package com.obdavex.storage.room;

import com.obdavex.storage.room.accounts.ui.AbstractAccountUiDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountUiDaoFactory implements Factory<AbstractAccountUiDao> {
    private final DaoProvider module;
    private final Provider<AppDatabase> databaseProvider;

    public AccountUiDaoFactory(DaoProvider module, Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public AbstractAccountUiDao get() {
        // Nothing is kept between calls, so every get() resolves the database again and asks the
        // module for the DAO again.
        return provideAccountUiDao(this.module, this.databaseProvider.get());
    }

    public static AccountUiDaoFactory create(DaoProvider module, Provider<AppDatabase> databaseProvider) {
        return new AccountUiDaoFactory(module, databaseProvider);
    }

    /**
     * get() routes through this static method, so both injection paths share one null check.
     */
    public static AbstractAccountUiDao provideAccountUiDao(DaoProvider instance, AppDatabase database) {
        return Preconditions.checkNotNull(instance.provideAccountsUiDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }
}
