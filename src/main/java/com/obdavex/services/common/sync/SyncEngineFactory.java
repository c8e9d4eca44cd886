/*
 * Dagger factory that builds a new DefaultFreshenerFactory on each get, from an EventBus, a
 * Scheduler and an ExpiryStorageProvider that it draws from three injected providers. The static
 * create method only wraps the constructor.
 */
package com.obdavex.services.common.sync;

import com.obdavex.di.cache.EventBus;
import com.obdavex.core.timetable.ExpiryStorageProvider;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SyncEngineFactory implements Factory<DefaultFreshenerFactory> {
  private final Provider<EventBus> remoteProvider;
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<ExpiryStorageProvider> localProvider;

  public SyncEngineFactory(Provider<EventBus> remoteProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ExpiryStorageProvider> localProvider) {
    this.remoteProvider = remoteProvider;
    this.schedulerProvider = schedulerProvider;
    this.localProvider = localProvider;
  }

  @Override
  public DefaultFreshenerFactory get() {
    // Arguments must follow the constructor's order (event bus, scheduler, expiry storage), and
    // each provider is asked again on every call.
    return new DefaultFreshenerFactory(remoteProvider.get(), schedulerProvider.get(), localProvider.get());
  }

  public static SyncEngineFactory create(Provider<EventBus> remoteProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ExpiryStorageProvider> localProvider) {
    return new SyncEngineFactory(remoteProvider, schedulerProvider, localProvider);
  }
}
