/*
 * Supplies InMemoryDataCache objects through one shared stateless factory; each get call
 * constructs a fresh cache that takes no dependencies.
 */
package com.obdavex.cache.di;

import dagger.internal.Factory;

public final class CacheManagerFactory implements Factory<InMemoryDataCache> {
    private static final CacheManagerFactory INSTANCE = new CacheManagerFactory();

    @Override
    public InMemoryDataCache get() {
        return new InMemoryDataCache();
    }

    public static CacheManagerFactory getInstance() {
        return INSTANCE;
    }
}
