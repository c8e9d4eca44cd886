/*
 * Supplies NotificationsApi by calling NotificationsModule.provideApi with a Retrofit taken from
 * the injected provider. get() resolves Retrofit on each call and delegates to the static
 * provideNotificationsApi. The NotificationsApi produced here is what
 * NotificationsRemoteSourceFactory takes as its api dependency.
 */
package com.obdavex.notifications;

import com.obdavex.services.notifications.api.NotificationsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotificationsApiFactory implements Factory<NotificationsApi> {
    private final NotificationsModule module;

    private final Provider<Retrofit> retrofitProvider;

    public NotificationsApiFactory(NotificationsModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public NotificationsApi get() {
        // Retrofit is looked up at call time, not when the factory is constructed.
        return provideNotificationsApi(module, retrofitProvider.get());
    }

    public static NotificationsApiFactory create(NotificationsModule module,
            Provider<Retrofit> retrofitProvider) {
        return new NotificationsApiFactory(module, retrofitProvider);
    }

    public static NotificationsApi provideNotificationsApi(NotificationsModule instance,
            Retrofit retrofit) {
        // A null result from provideApi makes checkNotNull throw NullPointerException with this
        // message instead of returning null.
        return Preconditions.checkNotNull(instance.provideApi(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
