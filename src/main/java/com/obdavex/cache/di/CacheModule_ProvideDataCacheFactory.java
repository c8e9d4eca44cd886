/*
 * Adapts an InMemoryDataCache into the DataCache binding. get pulls one cache from its provider
 * and runs it through the CacheProviders module. The static provideDataCache does that work, so it
 * can be called without a factory instance.
 */
package com.obdavex.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_ProvideDataCacheFactory implements Factory<DataCache> {
    private final CacheProviders module;
    private final Provider<InMemoryDataCache> inMemoryDataCacheProvider;

    public CacheModule_ProvideDataCacheFactory(CacheProviders module, Provider<InMemoryDataCache> inMemoryDataCacheProvider) {
        this.module = module;
        this.inMemoryDataCacheProvider = inMemoryDataCacheProvider;
    }

    public static CacheModule_ProvideDataCacheFactory create(CacheProviders module, Provider<InMemoryDataCache> inMemoryDataCacheProvider) {
        return new CacheModule_ProvideDataCacheFactory(module, inMemoryDataCacheProvider);
    }

    /**
     * The value returned by module.provideDataCache is not used; the dataCache argument itself
     * comes back, and a null argument makes checkNotNull throw with the given message.
     */
    public static DataCache provideDataCache(CacheProviders module, InMemoryDataCache dataCache) {
        module.provideDataCache(dataCache);
        return Preconditions.checkNotNull(dataCache, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DataCache get() {
        return provideDataCache(module, inMemoryDataCacheProvider.get());
    }
}
