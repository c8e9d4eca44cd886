/*
 * Supplies SubscriptionCacheImpl objects through one shared stateless factory; each get call
 * constructs a fresh instance that takes no dependencies.
 */
package com.obdavex.cache.di;

import dagger.internal.Factory;

public final class CacheStateFactory implements Factory<SubscriptionCacheImpl> {
    private static final CacheStateFactory INSTANCE = new CacheStateFactory();

    @Override
    public SubscriptionCacheImpl get() {
        return new SubscriptionCacheImpl();
    }

    public static CacheStateFactory getInstance() {
        return INSTANCE;
    }
}
