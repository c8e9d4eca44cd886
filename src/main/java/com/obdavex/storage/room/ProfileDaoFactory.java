/*
 * Supplies a ProfileRoomDao by giving the resolved AppDatabase to the DaoProvider module's
 * provideProfileDao.
 */
package com.obdavex.storage.room;

import com.obdavex.storage.room.profile.ProfileRoomDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ProfileRoomDao. Each get() resolves the database again and calls the module, and
 * nothing is cached here.
 */
public final class ProfileDaoFactory implements Factory<ProfileRoomDao> {
    private final DaoProvider module;
    private final Provider<AppDatabase> databaseProvider;

    public ProfileDaoFactory(DaoProvider module, Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ProfileRoomDao get() {
        // The database comes from databaseProvider on every call, so the DAO is tied to whichever
        // database that provider yields at the time.
        return provideProfileDao(this.module, this.databaseProvider.get());
    }

    /**
     * Takes a provider, so the database is not resolved until get() runs.
     */
    public static ProfileDaoFactory create(DaoProvider module, Provider<AppDatabase> databaseProvider) {
        return new ProfileDaoFactory(module, databaseProvider);
    }

    /**
     * Static so callers holding a module and database can skip the factory; a null from
     * provideProfileDao throws NullPointerException with the message below.
     */
    public static ProfileRoomDao provideProfileDao(DaoProvider instance, AppDatabase database) {
        return Preconditions.checkNotNull(instance.provideProfileDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }
}
