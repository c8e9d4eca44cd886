/*
 * Exposes the system notifications presenter contract under the InitialLoadingCallback type. get()
 * takes a SystemNotificationsPresenterContract from its provider, hands it to
 * SystemNotificationsModule.provideInitialLoadingCallback, and returns the same object cast to
 * InitialLoadingCallback.
 */
package com.obdavex.presenters.notifications.list.system;

import com.obdavex.presenters.accounts.changes.InitialLoadingCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemPresenterBindingFactory implements Factory<InitialLoadingCallback> {
    private final SystemNotificationsModule module;
    /**
     * The contract comes through this provider, so it is whatever the graph binds for
     * SystemNotificationsPresenterContract, not a SystemNotificationsPresenter requested directly.
     */
    private final Provider<SystemNotificationsPresenterContract> presenterProvider;

    public SystemPresenterBindingFactory(SystemNotificationsModule systemNotificationsModule, Provider<SystemNotificationsPresenterContract> provider) {
        this.module = systemNotificationsModule;
        this.presenterProvider = provider;
    }

    public static SystemPresenterBindingFactory create(SystemNotificationsModule systemNotificationsModule, Provider<SystemNotificationsPresenterContract> provider) {
        return new SystemPresenterBindingFactory(systemNotificationsModule, provider);
    }

    /**
     * The module's provideInitialLoadingCallback result is discarded; the contract passed in is
     * returned.
     */
    public static InitialLoadingCallback providePresenterBinding(SystemNotificationsModule systemNotificationsModule, SystemNotificationsPresenterContract systemNotificationsPresenterContract) {
        systemNotificationsModule.provideInitialLoadingCallback(systemNotificationsPresenterContract);
        // A null contract throws NullPointerException here, after the module call has already
        // received it.
        Preconditions.checkNotNull(systemNotificationsPresenterContract, "Cannot return null from a non-@Nullable @Provides method");
        // The contract's runtime class must implement InitialLoadingCallback; otherwise
        // ClassCastException is thrown.
        return (InitialLoadingCallback) systemNotificationsPresenterContract;
    }

    @Override
    public InitialLoadingCallback get() {
        return providePresenterBinding(this.module, this.presenterProvider.get());
    }
}
