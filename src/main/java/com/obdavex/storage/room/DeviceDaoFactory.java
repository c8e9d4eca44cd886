/*
 * Provides a VerifiedDevicesBaseDao by giving the resolved AppDatabase to the DaoProvider module's
 * provideDeviceDao and rejecting a null result.
 */
package com.obdavex.storage.room;

import com.obdavex.storage.room.device.VerifiedDevicesBaseDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceDaoFactory implements Factory<VerifiedDevicesBaseDao> {
    private final DaoProvider module;
    private final Provider<AppDatabase> databaseProvider;

    public DeviceDaoFactory(DaoProvider module, Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public VerifiedDevicesBaseDao get() {
        // Each call resolves the database again; this factory keeps no DAO of its own.
        return provideDeviceDao(this.module, this.databaseProvider.get());
    }

    public static DeviceDaoFactory create(DaoProvider module, Provider<AppDatabase> databaseProvider) {
        return new DeviceDaoFactory(module, databaseProvider);
    }

    /**
     * get() delegates here, so direct callers and injection share one null check; a null throws
     * NullPointerException with the message below.
     */
    public static VerifiedDevicesBaseDao provideDeviceDao(DaoProvider instance, AppDatabase database) {
        return Preconditions.checkNotNull(instance.provideDeviceDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }
}
