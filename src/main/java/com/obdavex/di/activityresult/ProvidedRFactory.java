/*
 * Dagger factory that builds a new ActivityResultDispatcher around an EventBus from its provider
 * on every get() call.
 */
package com.obdavex.di.activityresult;

import com.obdavex.di.cache.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvidedRFactory implements Factory<ActivityResultDispatcher> {
    private final Provider<EventBus> provider;
        public ProvidedRFactory(Provider<EventBus> provider) {
      this.provider = provider;
        }

  @Override
  public ActivityResultDispatcher get() {
      return new ActivityResultDispatcher(provider.get());
  }

        /**
         * The bus provider is stored, not read, so the bus is fetched only when get() runs.
         */
        public static ProvidedRFactory create(Provider<EventBus> bus) {
    return new ProvidedRFactory(bus);
  }
}
