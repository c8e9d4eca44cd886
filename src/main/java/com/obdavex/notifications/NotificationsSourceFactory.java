/*
 * Exposes a NotificationsRepositoryImpl under the NotificationsRepository type. get() resolves the
 * implementation and passes it to provideNotificationsSource. That method lets
 * NotificationsModule.provideRepository see the object, then returns the same object rather than
 * the module's result.
 */
package com.obdavex.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsSourceFactory implements Factory<NotificationsRepository> {
    private final NotificationsModule module;

    private final Provider<NotificationsRepositoryImpl> remoteSourceProvider;

    public NotificationsSourceFactory(NotificationsModule module,
            Provider<NotificationsRepositoryImpl> remoteSourceProvider) {
        this.module = module;
        this.remoteSourceProvider = remoteSourceProvider;
    }

    @Override
    public NotificationsRepository get() {
        return provideNotificationsSource(module, remoteSourceProvider.get());
    }

    public static NotificationsSourceFactory create(NotificationsModule module,
            Provider<NotificationsRepositoryImpl> remoteSourceProvider) {
        return new NotificationsSourceFactory(module, remoteSourceProvider);
    }

    public static NotificationsRepository provideNotificationsSource(
            NotificationsModule instance, NotificationsRepositoryImpl remoteSource) {
        // The module's return value is ignored here.
        instance.provideRepository(remoteSource);
        // The null check follows the module call, so a null implementation is passed to
        // provideRepository before this throws NullPointerException.
        Preconditions.checkNotNull(remoteSource,
                "Cannot return null from a non-@Nullable @Provides method");
        // Returns the argument itself, typed as NotificationsRepository.
        return (NotificationsRepository) remoteSource;
    }
}
