/*
 * Provides a RateEntityDao by giving the resolved AppDatabase to the DaoProvider module's
 * provideRateDao, with a null result rejected.
 */
package com.obdavex.storage.room;

import com.obdavex.storage.room.rate.RateEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateDaoFactory implements Factory<RateEntityDao> {
    private final DaoProvider module;
    private final Provider<AppDatabase> databaseProvider;

    public RateDaoFactory(DaoProvider module, Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public RateEntityDao get() {
        // Each call resolves the database and asks the module again; no instance is kept here.
        return provideRateDao(this.module, this.databaseProvider.get());
    }

    public static RateDaoFactory create(DaoProvider module, Provider<AppDatabase> databaseProvider) {
        return new RateDaoFactory(module, databaseProvider);
    }

    /**
     * Shared by get() and direct callers; Preconditions throws NullPointerException if
     * provideRateDao returns null.
     */
    public static RateEntityDao provideRateDao(DaoProvider instance, AppDatabase database) {
        return Preconditions.checkNotNull(instance.provideRateDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }
}
