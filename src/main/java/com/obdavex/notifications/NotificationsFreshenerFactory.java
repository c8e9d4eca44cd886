/*
 * The NotificationSyncFactoryImpl built here is the object that NotificationsSyncerFactory takes
 * from its provider and exposes as NotificationSyncFactory. No module method is involved, so the
 * constructor is called directly with the three resolved dependencies.
 */
package com.obdavex.notifications;

import com.obdavex.countdown.ActionScheduler;
import com.obdavex.services.common.sync.FreshenerFactory;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Builds a new NotificationSyncFactoryImpl on every get() from an ActionScheduler, a FreshenerFactory
 * and an RxJava Scheduler. ActionScheduler and io.reactivex.Scheduler are distinct types, so each must
 * come from its own binding.
 */
public final class NotificationsFreshenerFactory implements Factory<NotificationSyncFactoryImpl> {
    /**
     * Supplies the ActionScheduler that is passed as the first constructor argument.
     */
    private final Provider<ActionScheduler> cacheProvider;

    private final Provider<FreshenerFactory> freshenerFactoryProvider;

    /**
     * Supplies the RxJava Scheduler, which is the last constructor argument.
     */
    private final Provider<Scheduler> schedulerProvider;

    public NotificationsFreshenerFactory(Provider<ActionScheduler> cacheProvider,
            Provider<FreshenerFactory> freshenerFactoryProvider,
            Provider<Scheduler> schedulerProvider) {
        this.cacheProvider = cacheProvider;
        this.freshenerFactoryProvider = freshenerFactoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public NotificationSyncFactoryImpl get() {
        // Each call resolves all three providers, in field order, and returns a new instance.
        return new NotificationSyncFactoryImpl(cacheProvider.get(),
                freshenerFactoryProvider.get(),
                schedulerProvider.get());
    }

    public static NotificationsFreshenerFactory create(Provider<ActionScheduler> cacheProvider,
            Provider<FreshenerFactory> freshenerFactoryProvider,
            Provider<Scheduler> schedulerProvider) {
        return new NotificationsFreshenerFactory(cacheProvider, freshenerFactoryProvider, schedulerProvider);
    }
}
