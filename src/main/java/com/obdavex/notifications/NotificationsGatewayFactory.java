/*
 * Exposes a NotificationsStoreImpl under the NotificationsStore type. Before returning it, the
 * code shows both the store and an AppSessionManager to NotificationsModule.registerService. get()
 * resolves the two providers and delegates to the static provideNotificationsGateway, which
 * returns the store it received, not a value from the module.
 */
package com.obdavex.notifications;

import com.obdavex.di4.AppSessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsGatewayFactory implements Factory<NotificationsStore> {
    private final NotificationsModule module;

    /**
     * Supplies the store object that becomes the returned NotificationsStore.
     */
    private final Provider<NotificationsStoreImpl> repositoryProvider;

    /**
     * Supplies the AppSessionManager; it is used only as an argument to registerService.
     */
    private final Provider<AppSessionManager> settingsProvider;

    public NotificationsGatewayFactory(NotificationsModule module,
            Provider<NotificationsStoreImpl> repositoryProvider,
            Provider<AppSessionManager> settingsProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public NotificationsStore get() {
        // Both providers are resolved before the module is called, store first and then the
        // session manager.
        return provideNotificationsGateway(module, repositoryProvider.get(), settingsProvider.get());
    }

    public static NotificationsGatewayFactory create(NotificationsModule module,
            Provider<NotificationsStoreImpl> repositoryProvider,
            Provider<AppSessionManager> settingsProvider) {
        return new NotificationsGatewayFactory(module, repositoryProvider, settingsProvider);
    }

    public static NotificationsStore provideNotificationsGateway(NotificationsModule instance,
            NotificationsStoreImpl repository, AppSessionManager settings) {
        // Any return value from registerService is not used; it is called only for its effect.
        instance.registerService(repository, settings);
        // This check comes after registerService, so a null store reaches the module before this
        // throws NullPointerException.
        Preconditions.checkNotNull(repository,
                "Cannot return null from a non-@Nullable @Provides method");
        // Returns the argument itself, typed as NotificationsStore.
        return (NotificationsStore) repository;
    }
}
