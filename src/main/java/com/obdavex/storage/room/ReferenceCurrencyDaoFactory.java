/*
 * Supplies a ReferenceCurrencyEntityDao by handing the resolved AppDatabase to the DaoProvider
 * module's provideReferenceCurrenciesDao, and fails fast on a null result.
 */
package com.obdavex.storage.room;

import com.obdavex.storage.room.referenceCurrencies.ReferenceCurrencyEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferenceCurrencyDaoFactory implements Factory<ReferenceCurrencyEntityDao> {
    private final DaoProvider module;
    private final Provider<AppDatabase> databaseProvider;

    public ReferenceCurrencyDaoFactory(DaoProvider module, Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ReferenceCurrencyEntityDao get() {
        // The database is looked up anew on every call; this factory stores neither the database
        // nor the DAO.
        return provideReferenceCurrencyDao(this.module, this.databaseProvider.get());
    }

    public static ReferenceCurrencyDaoFactory create(DaoProvider module, Provider<AppDatabase> databaseProvider) {
        return new ReferenceCurrencyDaoFactory(module, databaseProvider);
    }

    /**
     * get() goes through here, so both paths share one check; a null from the module raises
     * NullPointerException with the message below.
     */
    public static ReferenceCurrencyEntityDao provideReferenceCurrencyDao(DaoProvider instance, AppDatabase database) {
        return Preconditions.checkNotNull(instance.provideReferenceCurrenciesDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }
}
