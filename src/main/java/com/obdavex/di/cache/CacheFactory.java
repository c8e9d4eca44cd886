/*
 * Supplies an EventBus by taking a PublishEventBus from its provider and handing it to the
 * module's provideEventBus. It then returns that same object cast to EventBus, never anything the
 * module returns.
 */
package com.obdavex.di.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheFactory implements Factory<EventBus> {
  private final EventBusProvider module;
  private final Provider<PublishEventBus> cacheStoreProvider;

  public CacheFactory(EventBusProvider module,   
      Provider<PublishEventBus> cacheStoreProvider) {  

    this.module = module;  
    this.cacheStoreProvider = cacheStoreProvider;
  }

  @Override 
  public EventBus get() {  
    return provideCache(module, cacheStoreProvider.get());
  }

  public static CacheFactory create(EventBusProvider module, 
      Provider<PublishEventBus> cacheStoreProvider) {
    return new CacheFactory(module, cacheStoreProvider);
  }

  public static EventBus provideCache(EventBusProvider instance,
      PublishEventBus cacheStore) {
    // Binding comes first, so a null input reaches provideEventBus before the check below fails.
    instance.provideEventBus(cacheStore);
    // A PublishEventBus that is not an EventBus makes the cast throw ClassCastException. A null
    // passes the cast and is rejected here.
    return Preconditions.checkNotNull(
        (EventBus) cacheStore, 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
