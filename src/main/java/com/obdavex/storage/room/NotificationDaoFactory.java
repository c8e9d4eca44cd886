/*
 * Supplies a NotificationRoomDao by passing the resolved AppDatabase to the DaoProvider module,
 * rejecting null.
 */
package com.obdavex.storage.room;

import com.obdavex.storage.room.notifications.NotificationRoomDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for NotificationRoomDao. Each get() resolves the database and calls the module's
 * provideNotificationsDao. The result is not cached here.
 */
public final class NotificationDaoFactory implements Factory<NotificationRoomDao> {
    private final DaoProvider module;
    private final Provider<AppDatabase> databaseProvider;

    public NotificationDaoFactory(DaoProvider module, Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public NotificationRoomDao get() {
        // Any sharing of the DAO comes from the module or the database, not from this factory.
        return provideNotificationDao(this.module, this.databaseProvider.get());
    }

    /**
     * Takes a provider rather than a database, so the database is not resolved until get() runs.
     */
    public static NotificationDaoFactory create(DaoProvider module, Provider<AppDatabase> databaseProvider) {
        return new NotificationDaoFactory(module, databaseProvider);
    }

    /**
     * get() calls this too, so direct callers and injection share one check: if the module returns
     * null, a NullPointerException carrying the message below is thrown instead of handing null to
     * the injected class.
     */
    public static NotificationRoomDao provideNotificationDao(DaoProvider instance, AppDatabase database) {
        return Preconditions.checkNotNull(instance.provideNotificationsDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }
}
