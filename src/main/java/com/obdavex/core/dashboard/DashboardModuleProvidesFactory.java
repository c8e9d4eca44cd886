/*
 * Exposes a SyncManager as the Synchronizer binding. get() takes a SyncManager from its provider
 * and passes it, with the held SyncModule, to the static provideDashboardScreen.
 */
package com.obdavex.core.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModuleProvidesFactory implements Factory<Synchronizer> {
    private final SyncModule module;
    private final Provider<SyncManager> syncManagerProvider;

    public DashboardModuleProvidesFactory(SyncModule syncModule, Provider<SyncManager> provider) {
        this.module = syncModule;
        this.syncManagerProvider = provider;
    }

    public static DashboardModuleProvidesFactory create(SyncModule syncModule, Provider<SyncManager> provider) {
        return new DashboardModuleProvidesFactory(syncModule, provider);
    }

    public static Synchronizer provideDashboardScreen(SyncModule syncModule, SyncManager syncManager) {
        // The value provideSynchronizer returns is not used. The result is the same SyncManager
        // instance cast to Synchronizer. The null check runs only after the module has already
        // received the argument.
        syncModule.provideSynchronizer(syncManager);
        Preconditions.checkNotNull(syncManager, "Cannot return null from a non-@Nullable @Provides method");
        return (Synchronizer) syncManager;
    }

    @Override
    public Synchronizer get() {
        return provideDashboardScreen(this.module, this.syncManagerProvider.get());
    }
}
