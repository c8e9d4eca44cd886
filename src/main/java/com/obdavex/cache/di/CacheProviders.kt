/*
 * Binds each cache implementation to its interface by returning the argument typed as that
 * interface.
 */
package com.obdavex.cache.di

class CacheProviders {

    fun provideSubscriptionCache(cache: SubscriptionCacheImpl): SubscriptionCache = cache

    fun provideCacheCleaner(cleaner: ViewLifecycleManager): ViewLifecycleListener = cleaner

    fun provideDataCache(cache: InMemoryDataCache): DataCache = cache
}
