/*
 * Builds a SyncHandler on each get() from a Synchronizer and an EventBus. Both are fetched from
 * their providers when get() runs.
 */
package com.obdavex.domain.realtime.bindings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncHandlerFactory implements Factory<SyncHandler> {
  private final Provider<com.obdavex.core.dashboard.Synchronizer> syncManagerProvider;

  private final Provider<com.obdavex.di.cache.EventBus> rxBusProvider;

  public SyncHandlerFactory(
      Provider<com.obdavex.core.dashboard.Synchronizer> syncManagerProvider,
      Provider<com.obdavex.di.cache.EventBus> rxBusProvider) {
    this.syncManagerProvider = syncManagerProvider;
    this.rxBusProvider = rxBusProvider;
  }

  public static SyncHandlerFactory create(
      Provider<com.obdavex.core.dashboard.Synchronizer> syncManagerProvider,
      Provider<com.obdavex.di.cache.EventBus> rxBusProvider) {
    return new SyncHandlerFactory(syncManagerProvider, rxBusProvider);
  }

  @Override
  public SyncHandler get() {
    // Synchronizer comes first and the bus second, as the SyncHandler constructor expects; no
    // handler is reused between calls.
    return new SyncHandler(syncManagerProvider.get(), rxBusProvider.get());
  }
}
