/*
 * Exposes the NotificationSyncFactoryImpl built by NotificationsFreshenerFactory under the
 * NotificationSyncFactory type. get() resolves it through frhenerProvider and calls
 * provideNotificationsSyncer. That method lets NotificationsModule.provideSyncFactory see the
 * object, then returns the same object.
 */
package com.obdavex.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsSyncerFactory implements Factory<NotificationSyncFactory> {
    private final NotificationsModule module;

    private final Provider<NotificationSyncFactoryImpl> frhenerProvider;

    public NotificationsSyncerFactory(NotificationsModule module,
            Provider<NotificationSyncFactoryImpl> frhenerProvider) {
        this.module = module;
        this.frhenerProvider = frhenerProvider;
    }

    @Override
    public NotificationSyncFactory get() {
        return provideNotificationsSyncer(module, frhenerProvider.get());
    }

    public static NotificationsSyncerFactory create(NotificationsModule module,
            Provider<NotificationSyncFactoryImpl> frhenerProvider) {
        return new NotificationsSyncerFactory(module, frhenerProvider);
    }

    public static NotificationSyncFactory provideNotificationsSyncer(
            NotificationsModule instance, NotificationSyncFactoryImpl freshener) {
        // provideSyncFactory's return value is discarded; only the call itself matters.
        instance.provideSyncFactory(freshener);
        // This check runs after the module call, so a null freshener reaches provideSyncFactory
        // before this throws NullPointerException.
        Preconditions.checkNotNull(freshener,
                "Cannot return null from a non-@Nullable @Provides method");
        // Returns the very object passed in, typed as NotificationSyncFactory.
        return (NotificationSyncFactory) freshener;
    }
}
