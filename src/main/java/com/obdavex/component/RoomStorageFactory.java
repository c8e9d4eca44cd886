/*
 * Supplies a DaoCache by passing a DaoCleaner from the injected provider through the module and
 * returning that same object.
 */
package com.obdavex.component;

import com.obdavex.db.common.DaoCache;
import com.obdavex.storage.room.DaoCleaner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomStorageFactory implements Factory<DaoCache> {
  private final StorageProvider module;

  private final Provider<DaoCleaner> storageProvider;

  public RoomStorageFactory(StorageProvider module, Provider<DaoCleaner> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public DaoCache get() {
    return provideStorage(module, storageProvider.get());
  }

  public static DaoCache provideStorage(StorageProvider instance, DaoCleaner storage) {
    // The module's result is discarded and the argument is returned; the null check runs only
    // after the module call, so the module still receives a null.
    instance.provideStorage(storage);
    Preconditions.checkNotNull(storage, "Cannot return null from a non-@Nullable @Provides method");
    return storage;
  }
}
