/*
 * Adapts a SubscriptionCacheImpl into the SubscriptionCache binding. get takes one instance from
 * its provider and passes it through the CacheProviders module. The static
 * provideSubscriptionCache holds that logic, so it can run without a factory instance.
 */
package com.obdavex.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_ProvideSubscriptionCacheFactory implements Factory<SubscriptionCache> {
    private final CacheProviders module;
    private final Provider<SubscriptionCacheImpl> subscriptionCacheImplProvider;

    public CacheModule_ProvideSubscriptionCacheFactory(CacheProviders module, Provider<SubscriptionCacheImpl> subscriptionCacheImplProvider) {
        this.module = module;
        this.subscriptionCacheImplProvider = subscriptionCacheImplProvider;
    }

    public static CacheModule_ProvideSubscriptionCacheFactory create(CacheProviders module, Provider<SubscriptionCacheImpl> subscriptionCacheImplProvider) {
        return new CacheModule_ProvideSubscriptionCacheFactory(module, subscriptionCacheImplProvider);
    }

    /**
     * The module call's return value is not used; the subscriptionCache argument is what comes
     * back, and checkNotNull throws with the given message if it is null.
     */
    public static SubscriptionCache provideSubscriptionCache(CacheProviders module, SubscriptionCacheImpl subscriptionCache) {
        module.provideSubscriptionCache(subscriptionCache);
        return Preconditions.checkNotNull(subscriptionCache, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SubscriptionCache get() {
        return provideSubscriptionCache(module, subscriptionCacheImplProvider.get());
    }
}
