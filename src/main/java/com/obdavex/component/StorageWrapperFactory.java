/*
 * Supplies a DaoCache by taking one from the injected cache provider and returning whatever the
 * module's composeStorage makes of it.
 */
package com.obdavex.component;

import com.obdavex.db.common.DaoCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageWrapperFactory implements Factory<DaoCache> {
  private final StorageProvider module;

  private final Provider<DaoCache> cacheProvider;

  public StorageWrapperFactory(StorageProvider module, Provider<DaoCache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DaoCache get() {
    return wrapStorage(module, cacheProvider.get());
  }

  public static DaoCache wrapStorage(StorageProvider instance, DaoCache cache) {
    // Here the module's result is what is returned; a null result makes checkNotNull throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.composeStorage(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
