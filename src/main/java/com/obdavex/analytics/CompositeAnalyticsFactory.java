/*
 * Creates a new CompositeAnalytics on each get() from an AnalyticsStorage and the
 * Set<AnalyticsProvider>. It calls the constructor directly instead of going through a module.
 */
package com.obdavex.analytics;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class CompositeAnalyticsFactory implements Factory<CompositeAnalytics> {
  private final Provider<AnalyticsStorage> keyStoreProvider;
  private final Provider<Set<AnalyticsProvider>> setProvider;

  public CompositeAnalyticsFactory(Provider<AnalyticsStorage> keyStoreProvider,
      Provider<Set<AnalyticsProvider>> setProvider) {
    this.keyStoreProvider = keyStoreProvider;
    this.setProvider = setProvider;
  }

  public static CompositeAnalyticsFactory create(Provider<AnalyticsStorage> keyStoreProvider,
      Provider<Set<AnalyticsProvider>> setProvider) {
    return new CompositeAnalyticsFactory(keyStoreProvider, setProvider);
  }

  @Override
  public CompositeAnalytics get() {

    // Storage is resolved before the provider set, and the constructed object is returned without
    // a null check.
    return new CompositeAnalytics(keyStoreProvider.get(), setProvider.get());
  }
}
