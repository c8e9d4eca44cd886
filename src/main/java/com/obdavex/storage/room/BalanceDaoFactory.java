/*
 * Provides a BalanceRoomDao by giving the resolved AppDatabase to the DaoProvider module's
 * provideBalanceDao. A null result ends in a NullPointerException instead of an injected null.
 */
package com.obdavex.storage.room;

import com.obdavex.storage.room.balance.BalanceRoomDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BalanceDaoFactory implements Factory<BalanceRoomDao> {
    private final DaoProvider module;
    private final Provider<AppDatabase> databaseProvider;

    public BalanceDaoFactory(DaoProvider module, Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public BalanceRoomDao get() {
        // The database is looked up on every call, and the DAO returned is whatever the module
        // hands back each time.
        return provideBalanceDao(this.module, this.databaseProvider.get());
    }

    public static BalanceDaoFactory create(DaoProvider module, Provider<AppDatabase> databaseProvider) {
        return new BalanceDaoFactory(module, databaseProvider);
    }

    /**
     * Shared by get() and direct callers, so both go through the same null check.
     */
    public static BalanceRoomDao provideBalanceDao(DaoProvider instance, AppDatabase database) {
        return Preconditions.checkNotNull(instance.provideBalanceDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }
}
