/*
 * Supplies an ExternalCardBaseDao by passing the resolved AppDatabase to the DaoProvider module's
 * provideExternalCardDao. Preconditions.checkNotNull fails fast on null.
 */
package com.obdavex.storage.room;

import com.obdavex.storage.room.externalCard.ExternalCardBaseDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExternalCardDaoFactory implements Factory<ExternalCardBaseDao> {
    private final DaoProvider module;
    private final Provider<AppDatabase> databaseProvider;

    public ExternalCardDaoFactory(DaoProvider module, Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ExternalCardBaseDao get() {
        // No DAO is stored here, so each get() resolves databaseProvider and asks the module
        // again.
        return provideExternalCardDao(this.module, this.databaseProvider.get());
    }

    public static ExternalCardDaoFactory create(DaoProvider module, Provider<AppDatabase> databaseProvider) {
        return new ExternalCardDaoFactory(module, databaseProvider);
    }

    /**
     * Static so it can be called with an explicit module and database; get() routes through it and
     * shares its null check.
     */
    public static ExternalCardBaseDao provideExternalCardDao(DaoProvider instance, AppDatabase database) {
        return Preconditions.checkNotNull(instance.provideExternalCardDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }
}
