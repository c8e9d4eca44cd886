/*
 * Constructs a NotificationsStoreImpl from four dependencies: a NotificationSyncFactory, a
 * NotificationDao, an RxJava Scheduler and a NotificationsRepository. The first and last are the
 * types that NotificationsSyncerFactory and NotificationsSourceFactory supply. The store built
 * here is the input that NotificationsGatewayFactory turns into a NotificationsStore. Nothing is
 * resolved until get().
 */
package com.obdavex.notifications;

import com.obdavex.storage.notifications.NotificationDao;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NotificationsRepositoryFactory implements Factory<NotificationsStoreImpl> {
    /**
     * Provides the NotificationSyncFactory passed first to the store's constructor.
     */
    private final Provider<NotificationSyncFactory> interactorProvider;

    private final Provider<NotificationDao> daoProvider;

    private final Provider<Scheduler> schedulerProvider;

    /**
     * Provides the NotificationsRepository passed last to the store's constructor.
     */
    private final Provider<NotificationsRepository> sourceProvider;

    public NotificationsRepositoryFactory(
            Provider<NotificationSyncFactory> interactorProvider,
            Provider<NotificationDao> daoProvider, Provider<Scheduler> schedulerProvider,
            Provider<NotificationsRepository> sourceProvider) {
        this.interactorProvider = interactorProvider;
        this.daoProvider = daoProvider;
        this.schedulerProvider = schedulerProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public NotificationsStoreImpl get() {
        // Every call resolves all four providers, in field order, and constructs a new store.
        return new NotificationsStoreImpl(interactorProvider.get(),
                daoProvider.get(),
                schedulerProvider.get(),
                sourceProvider.get());
    }

    public static NotificationsRepositoryFactory create(
            Provider<NotificationSyncFactory> interactorProvider,
            Provider<NotificationDao> daoProvider, Provider<Scheduler> schedulerProvider,
            Provider<NotificationsRepository> sourceProvider) {
        return new NotificationsRepositoryFactory(interactorProvider,
                daoProvider,
                schedulerProvider,
                sourceProvider);
    }
}
