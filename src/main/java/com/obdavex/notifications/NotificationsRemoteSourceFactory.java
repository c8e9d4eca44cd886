/*
 * Constructs a NotificationsRepositoryImpl from a NotificationsApi, a NotificationsMapper and an
 * RxJava Scheduler. The providers are held unresolved until get(). The resulting object is what
 * NotificationsSourceFactory takes in and exposes as NotificationsRepository.
 */
package com.obdavex.notifications;

import com.obdavex.services.notifications.api.NotificationsApi;
import com.obdavex.services.notifications.api.model.NotificationsMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NotificationsRemoteSourceFactory implements Factory<NotificationsRepositoryImpl> {
    private final Provider<NotificationsApi> apiProvider;

    private final Provider<NotificationsMapper> mapperProvider;

    private final Provider<Scheduler> schedulerProvider;

    public NotificationsRemoteSourceFactory(Provider<NotificationsApi> apiProvider,
            Provider<NotificationsMapper> mapperProvider,
            Provider<Scheduler> schedulerProvider) {
        this.apiProvider = apiProvider;
        this.mapperProvider = mapperProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public NotificationsRepositoryImpl get() {
        // Each call builds a new instance. The providers are resolved in the order api, mapper,
        // scheduler, which differs from the api, scheduler, mapper order used by the exchange and
        // ping repository factories.
        return new NotificationsRepositoryImpl(apiProvider.get(),
                mapperProvider.get(),
                schedulerProvider.get());
    }

    public static NotificationsRemoteSourceFactory create(Provider<NotificationsApi> apiProvider,
            Provider<NotificationsMapper> mapperProvider,
            Provider<Scheduler> schedulerProvider) {
        // Produces the same factory as the constructor given these three providers.
        return new NotificationsRemoteSourceFactory(apiProvider, mapperProvider, schedulerProvider);
    }
}
