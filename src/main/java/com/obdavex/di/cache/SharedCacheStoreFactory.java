/*
 * Stateless singleton factory whose get() constructs a new PublishEventBus on every call, so no
 * instance is shared between calls.
 */
package com.obdavex.di.cache;

import dagger.internal.Factory;

public final class SharedCacheStoreFactory implements Factory<PublishEventBus> {
  private static final SharedCacheStoreFactory INSTANCE = new SharedCacheStoreFactory();

  @Override 
  public PublishEventBus get() {  
    return new PublishEventBus();
}

  public static SharedCacheStoreFactory getInstance() {
    return INSTANCE;
  }
}
