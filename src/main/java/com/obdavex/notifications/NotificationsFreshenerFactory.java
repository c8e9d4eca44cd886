package com.obdavex.notifications;

import com.obdavex.countdown.Scheduler2;
import com.obdavex.services.common.sync.FreshenerFactory;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Builds a new NotificationSyncFactoryImpl on every get() from a Scheduler2, a FreshenerFactory
 * and an RxJava Scheduler. Scheduler2 and io.reactivex.Scheduler are distinct types, so each must
 * come from its own binding.
 */
public final class NotificationsFreshenerFactory implements Factory<NotificationSyncFactoryImpl> {
    private final Provider<Scheduler2> cacheProvider;

    private final Provider<FreshenerFactory> freshenerFactoryProvider;

    private final Provider<Scheduler> schedulerProvider;

    public NotificationsFreshenerFactory(Provider<Scheduler2> cacheProvider,
            Provider<FreshenerFactory> freshenerFactoryProvider,
            Provider<Scheduler> schedulerProvider) {
        this.cacheProvider = cacheProvider;
        this.freshenerFactoryProvider = freshenerFactoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public NotificationSyncFactoryImpl get() {
        return new NotificationSyncFactoryImpl(cacheProvider.get(),
                freshenerFactoryProvider.get(),
                schedulerProvider.get());
    }

    public static NotificationsFreshenerFactory create(Provider<Scheduler2> cacheProvider,
            Provider<FreshenerFactory> freshenerFactoryProvider,
            Provider<Scheduler> schedulerProvider) {
        return new NotificationsFreshenerFactory(cacheProvider, freshenerFactoryProvider, schedulerProvider);
    }
}
