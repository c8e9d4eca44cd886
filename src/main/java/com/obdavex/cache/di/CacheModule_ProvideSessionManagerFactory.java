/*
 * Adapts a ViewLifecycleManager into the ViewLifecycleListener binding. get takes one manager from
 * its provider and passes it through the CacheProviders module's provideCacheCleaner, with the
 * static provideSessionManager doing the work.
 */
package com.obdavex.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_ProvideSessionManagerFactory implements Factory<ViewLifecycleListener> {
    private final CacheProviders module;
    private final Provider<ViewLifecycleManager> cacheProvider;

    public CacheModule_ProvideSessionManagerFactory(CacheProviders module, Provider<ViewLifecycleManager> cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    public static CacheModule_ProvideSessionManagerFactory create(CacheProviders module, Provider<ViewLifecycleManager> cacheProvider) {
        return new CacheModule_ProvideSessionManagerFactory(module, cacheProvider);
    }

    /**
     * The manager passed in is returned as is, whatever provideCacheCleaner returns, so the
     * listener and the manager are the same object; a null manager makes checkNotNull throw.
     */
    public static ViewLifecycleListener provideSessionManager(CacheProviders module, ViewLifecycleManager cacheManager) {
        module.provideCacheCleaner(cacheManager);
        return Preconditions.checkNotNull(cacheManager, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewLifecycleListener get() {
        return provideSessionManager(module, cacheProvider.get());
    }
}
