/*
 * Builds a ViewLifecycleManager from an ActionScheduler, a DataCache and a SubscriptionCache, the
 * last two being the types the CacheModule factories in this package supply. Each get call
 * resolves the three providers once and constructs a new manager.
 */
package com.obdavex.cache.di;

import com.obdavex.countdown.ActionScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheRepository_Factory implements Factory<ViewLifecycleManager> {
    private final Provider<ActionScheduler> schedulerProvider;
    private final Provider<DataCache> dataCacheProvider;
    private final Provider<SubscriptionCache> subscriptionCacheProvider;

    public CacheRepository_Factory(Provider<ActionScheduler> schedulerProvider, Provider<DataCache> dataCacheProvider, Provider<SubscriptionCache> subscriptionCacheProvider) {
        this.schedulerProvider = schedulerProvider;
        this.dataCacheProvider = dataCacheProvider;
        this.subscriptionCacheProvider = subscriptionCacheProvider;
    }

    public static CacheRepository_Factory create(Provider<ActionScheduler> schedulerProvider, Provider<DataCache> dataCacheProvider, Provider<SubscriptionCache> subscriptionCacheProvider) {
        return new CacheRepository_Factory(schedulerProvider, dataCacheProvider, subscriptionCacheProvider);
    }

    @Override
    public ViewLifecycleManager get() {
        // Java evaluates arguments left to right, so the scheduler provider runs first, then the
        // data cache, then the subscription cache; the order must match the ViewLifecycleManager
        // constructor's parameters.
        return new ViewLifecycleManager(schedulerProvider.get(), dataCacheProvider.get(), subscriptionCacheProvider.get());
    }
}
