/*
 * Stateless factory shared through one static instance; each get() returns a new LruCacheFactory,
 * so callers never share a cache factory through this class.
 */
package com.obdavex.core.components.cache;

import dagger.internal.Factory;

public final class LruCacheFactoryFactory implements Factory<LruCacheFactory> {
    private static final LruCacheFactoryFactory INSTANCE = new LruCacheFactoryFactory();

    public static LruCacheFactoryFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public LruCacheFactory get() {
        return new LruCacheFactory();
    }
}
